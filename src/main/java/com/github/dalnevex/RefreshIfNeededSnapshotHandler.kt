package com.github.dalnevex

import frames.CloudConfigSnapshot

// Hands snapshots produced by refresh-if-needed to the manager.
internal class RefreshIfNeededSnapshotHandler(
  private val manager: CloudConfigManager,
) : (CloudConfigSnapshot) -> Unit {
  override fun invoke(snapshot: CloudConfigSnapshot) {
    // Identical to the start and condition-signals handlers; all converge on acceptSnapshot.
    CloudConfigManager.publishIfValid(manager, snapshot)
  }
}
