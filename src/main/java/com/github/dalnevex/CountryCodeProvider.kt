package com.github.dalnevex

// Supplies the stored country code to the HTTP source.
internal class CountryCodeProvider(
  private val store: CloudConfigSignalStore,
) : () -> String? {
  /**
   * Queried on every call, so a later override is seen; may return null.
   */
  override fun invoke(): String? = store.countryCode
}
