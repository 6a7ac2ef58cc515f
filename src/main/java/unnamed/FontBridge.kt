/*
 * Imports a font through the override store and then asks the system UI process, by a broadcast,
 * to apply it or restore the default. It then polls the store for that process's answer.
 * importFont and importFace run the store work on the IO dispatcher. An Imported result is applied
 * at once; a Package result goes back as a draft so the caller can choose a face with importFace.
 * applyFont and restoreDefault both end in sendRequest, which treats a rise in the store's applied
 * value, paired with a matching request id, as the reply.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FontBridge(
    val context: Context,
    val store: FontOverrideManager
) {
    /**
     * Returns ImportApplied, FontDraft or ImportFailed. Any throwable from store.importFont exits
     * early through the non-local return inside getOrElse.
     */
    suspend fun importFont(uri: Uri): Any {
        Log.i(LOG_TAG, "开始导入字体文件")
        val importResult = runCatching {
            withContext(Dispatchers.IO) { store.importFont(uri) }
        }.getOrElse { return importFailed(it) }

        return when (importResult) {
            is FontOverrideManager.ImportResult.Imported -> ImportApplied(applyFont())
            is FontOverrideManager.ImportResult.Package -> {
                Log.i(LOG_TAG, "字体包含 ${importResult.draft.faces.size} 个字体面，等待选择")
                FontDraft(importResult.draft)
            }
        }
    }

    /**
     * Any throwable from store.importFace becomes a Failure. On success the face is applied
     * straight away, so the caller gets the system UI's answer rather than just the import status.
     */
    suspend fun importFace(pkg: FontCollection, index: Int): FontResult {
        runCatching {
            withContext(Dispatchers.IO) { store.importFace(pkg, index) }
        }.onFailure { return importFaceFailed(it) }

        return applyFont()
    }

    suspend fun applyFont(): FontResult {
        // store.prepareApply finishes on the IO dispatcher before the apply broadcast is sent.
        withContext(Dispatchers.IO) { store.prepareApply() }
        return sendRequest(ACTION_APPLY)
    }

    suspend fun restoreDefault(): FontResult {
        Log.i(LOG_TAG, "开始恢复系统默认字体")
        val result = sendRequest(ACTION_RESTORE)
        // The store is reset only after the system UI confirms. After a send failure or a timeout,
        // the stored override is kept.
        if (result is FontResult.Success) {
            withContext(Dispatchers.IO) {
                store.restoreDefault()
            }
        }
        return result
    }

    suspend fun sendRequest(action: String): FontResult {
        // The baseline is read before sending, so a value already raised by an earlier request is
        // not taken as this request's reply.
        val baseline = withContext(Dispatchers.IO) { store.getRequestApplied() }
        // The nanoTime value identifies this request in the outcome the system UI writes back.
        val requestId = System.nanoTime()
        val token = withContext(Dispatchers.IO) { store.getOrCreateToken() }
        Log.i(LOG_TAG, "发送系统界面请求：action=$action, requestId=$requestId")
        try {
            // setPackage limits delivery to the system UI package. Any throwable while sending
            // returns SEND_FAILED without polling.
            context.sendBroadcast(
                Intent(action)
                    .setPackage(SYSTEM_UI_PACKAGE)
                    .putExtra(EXTRA_REQUEST_ID, requestId)
                    .putExtra(EXTRA_TOKEN, token)
            )
        } catch (error: Throwable) {
            Log.e(LOG_TAG, "发送字体请求失败", error)
            return FontResult.Failure(
                FontError.SEND_FAILED,
                "无法发送字体请求：${error.message ?: error.javaClass.simpleName}"
            )
        }

        // Poll for up to 6 seconds (24 x 250 ms) for the system UI to answer.
        repeat(24) {
            delay(250L)
            val applied = withContext(Dispatchers.IO) { store.getRequestApplied() }
            // An iteration is skipped until the applied value rises above the baseline.
            if (applied <= baseline) return@repeat
            val outcome = withContext(Dispatchers.IO) { store.getOutcome() } ?: return@repeat
            // An outcome id of 0 is accepted for any request. Any other id must equal this
            // request's id, so a late reply to an older request is ignored.
            val outcomeMatches = outcome.requestId == 0L || outcome.requestId == requestId
            if (!outcomeMatches) return@repeat

            // An explicit code wins. Without one, status "ok" maps to OK and any other status maps
            // to INTERNAL_ERROR.
            val code = outcome.code ?: if (outcome.status == "ok") {
                FontError.OK
            } else {
                FontError.INTERNAL_ERROR
            }
            if (outcome.status != "ok") {
                Log.w(
                    LOG_TAG,
                    "系统界面返回失败：requestId=$requestId, code=${code.key}, message=${outcome.message}"
                )
                return FontResult.Failure(
                    code,
                    "系统字体桥失败：${outcome.message}"
                )
            }
            Log.i(
                LOG_TAG,
                "系统界面已执行请求：requestId=$requestId, code=${code.key}, message=${outcome.message}"
            )
            return FontResult.Success(
                if (outcome.message.isBlank()) {
                    "已应用到系统字体"
                } else {
                    outcome.message
                }
            )
        }

        // This is reached only after all 24 polls pass without a matching outcome.
        Log.w(LOG_TAG, "系统界面在 6 秒内未响应：action=$action, requestId=$requestId")
        return FontResult.Failure(
            FontError.TIMEOUT,
            "系统界面没有响应模块的请求, 请在 Lsposed 管理器中勾选并重启系统界面后重试"
        )
    }

    /**
     * The message falls back to the exception's simple class name when the exception has no
     * message.
     */
    private fun importFailed(error: Throwable): ImportFailed {
        Log.w(LOG_TAG, "导入字体失败", error)
        return ImportFailed(
            "导入字体失败：${error.message ?: error.javaClass.simpleName}",
            FontError.IMPORT_FAILED
        )
    }

    private fun importFaceFailed(error: Throwable): FontResult.Failure {
        Log.w(LOG_TAG, "导入字体面失败", error)
        return FontResult.Failure(
            FontError.IMPORT_FAILED,
            "导入字体失败：${error.message ?: error.javaClass.simpleName}"
        )
    }

    private companion object {
        const val LOG_TAG = "OFont"
        const val ACTION_APPLY = "io.github.exampleuser.ofont.action.APPLY"
        const val ACTION_RESTORE = "io.github.exampleuser.ofont.action.RESTORE"
        const val SYSTEM_UI_PACKAGE = "com.android.systemui"
        const val EXTRA_REQUEST_ID = "io.github.exampleuser.ofont.extra.REQUEST_ID"
        const val EXTRA_TOKEN = "io.github.exampleuser.ofont.extra.TOKEN"
    }
}
