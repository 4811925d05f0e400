/*
 * Imports cheats in the background from a document URI passed as the "uri" input. doWork checks
 * that the document exists, reads its size when the provider reports one, and accepts only names
 * ending in xml. parseXmlCheats then streams the file through a SAX parser whose handler chain
 * ends in CheatXmlHandler. Missing input, any other extension or any exception gives
 * Result.failure().
 */
package com.alneren.ds.common.workers

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.xml.parsers.SAXParserFactory
import unnamed.CheatSource
import unnamed.CheatXmlHandler
import unnamed.DocumentUtils
import unnamed.HandlerAdapter
import unnamed.ParseOptions
import unnamed.XmlContentHandler
import org.xml.sax.InputSource
import kotlin.coroutines.suspendCoroutine

class CheatImportWorker(
    appContext: Context,
    params: WorkerParameters,
    val cheatSource: CheatSource
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val uriString = inputData.getString("uri") ?: return Result.failure()
        val uri = Uri.parse(uriString) ?: return Result.failure()
        
        return try {
            val docFile = DocumentUtils.fromUri(applicationContext, uri)
            if (!docFile.exists()) return Result.failure()
            
            // totalBytes is null both when no descriptor opens and when the length is
            // UNKNOWN_LENGTH, so later code must accept an unknown size.
            val totalBytes = applicationContext.contentResolver.openAssetFileDescriptor(uri, "r")?.use {
                it.length.takeIf { len -> len != AssetFileDescriptor.UNKNOWN_LENGTH }
            }
            
            // The match is case-sensitive on the text after the last dot: "cheats.xml" passes,
            // "cheats.XML" fails, and a name with no dot is compared whole.
            val extension = docFile.getName()?.substringAfterLast('.')
            
            when (extension) {
                "xml" -> {
                    val parseOptions = ParseOptions(17)
                    parseXmlCheats(uri, parseOptions, totalBytes)
                }
                else -> Result.failure()
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }

    /**
     * The Result is whatever is resumed on the continuation handed to CheatXmlHandler; parsing
     * runs synchronously inside the block, use closes the stream when parse returns, and any
     * exception thrown here reaches doWork's catch.
     */
    suspend fun parseXmlCheats(
        uri: Uri,
        parseOptions: ParseOptions,
        totalBytes: Long?
    ): Result = suspendCoroutine { continuation ->
        applicationContext.contentResolver.openInputStream(uri)!!.use { inputStream ->
            with(InputSource(inputStream)) {
                SAXParserFactory.newInstance().newSAXParser().parse(
                    this,
                    XmlContentHandler(
                        HandlerAdapter(
                            3,
                            CheatXmlHandler(this@CheatImportWorker, totalBytes, this, continuation, 5)
                        )
                    )
                )
            }
        }
    }
}
