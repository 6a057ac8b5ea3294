package com.jetbrains.rd.platform.codeWithMe.diagnostics

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.ide.model.FileTransmissionRequest
import java.io.File
import java.util.concurrent.CompletableFuture

/** Sends files to the other side, receives files from it and fetches them from it by path. */
interface FileTransmission {
  /** Sends [file] when the other side opens a session for [request]; completes when it is sent. */
  fun sendFileAsync(file: File, request: FileTransmissionRequest): CompletableFuture<Unit>

  /** Opens a session for [request]; completes with a temporary file holding what the other side sends. */
  fun receiveFileAsync(request: FileTransmissionRequest): CompletableFuture<File>

  /** Asks the other side for the file at [remoteFileSystemIndependentPath] and receives it; null if it is not sent. */
  suspend fun fetchFile(remoteFileSystemIndependentPath: String): File?
}

/**
 * The one logger for file transmission, shared across this module and named after
 * FileTransmission.
 */
internal val LOG: Logger = logger<FileTransmission>()
