/*
 * Turns a country code into evaluation signals by combining it with the manager's current inputs
 * and an installation identifier from its signal store.
 */
package com.github.dalnevex

import frames.CloudConfigEvaluationSignals

// Builds evaluation signals from the current inputs and the persistent
// installation identifier.
internal class EvaluationSignalsFactory(
  private val manager: CloudConfigManager,
) : (String?) -> CloudConfigEvaluationSignals {
  override fun invoke(countryCode: String?): CloudConfigEvaluationSignals {
    // Inputs are read fresh on each call.
    val inputs = manager.inputsProvider.current()
    return CloudConfigEvaluationSignals(
      countryCode = countryCode,
      tags = inputs.tags,
      customTimestampEpochMs = inputs.timestampEpochMs,
      languageTag = inputs.languageTag,
      installationId = manager.signalStore.getOrCreateInstallationId(),
    )
  }
}
