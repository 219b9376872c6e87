package com.github.dalnevex

import java.util.Locale

/** Inputs that conditions read besides the country code. */
class CloudConfigInputs(val tags: Set<String>, val timestampEpochMs: Long?, val languageTag: String)

/** The inputs of this device now: its language, no custom time and no tags. */
class CloudConfigInputsProvider {
  fun current(): CloudConfigInputs = CloudConfigInputs(emptySet(), null, Locale.getDefault().toLanguageTag())
}
