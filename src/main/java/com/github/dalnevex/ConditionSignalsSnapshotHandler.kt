package com.github.dalnevex

import frames.CloudConfigSnapshot

// Hands snapshots produced by a condition-signals refresh to the manager.
internal class ConditionSignalsSnapshotHandler(
  private val manager: CloudConfigManager,
) : (CloudConfigSnapshot) -> Unit {
  override fun invoke(snapshot: CloudConfigSnapshot) {
    // Same as the other snapshot handlers; every route ends in acceptSnapshot.
    CloudConfigManager.publishIfValid(manager, snapshot)
  }
}
