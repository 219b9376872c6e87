package com.github.dalnevex

// Forwards a country code reported by the HTTP source to the manager's store.
internal class CountryCodeUpdater(
  private val manager: CloudConfigManager,
) : (String?) -> Unit {
  override fun invoke(countryCode: String?) {
    // Resolves manager.store at call time; a null code is passed through unchanged.
    manager.signalStore.applyCountryCodeOverride(countryCode)
  }
}
