package com.github.dalnevex

import frames.CloudConfigSnapshot

// Hands snapshots produced after start to the manager.
internal class StartSnapshotHandler(
  private val manager: CloudConfigManager,
) : (CloudConfigSnapshot) -> Unit {
  override fun invoke(snapshot: CloudConfigSnapshot) {
    // No filtering here; every snapshot after start reaches acceptSnapshot unchanged.
    CloudConfigManager.publishIfValid(manager, snapshot)
  }
}
