package com.github.obrivik.utils

// Runs the supplied candidate downloader and returns its result.
internal suspend fun downloadCandidate(
  downloader: suspend () -> Any?,
): Any? = downloader()
