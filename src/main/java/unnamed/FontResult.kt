/*
 * Results FontBridge hands the settings screen: the System UI answer to a request, and the three
 * ends of an import.
 */
package unnamed

sealed class FontResult {
    data class Success(val message: String) : FontResult()
    data class Failure(val error: FontError, val message: String) : FontResult()
}

data class ImportApplied(val result: FontResult)

data class FontDraft(val draft: FontCollection)

data class ImportFailed(val message: String, val error: FontError)
