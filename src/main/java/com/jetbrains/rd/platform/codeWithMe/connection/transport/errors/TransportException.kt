package com.jetbrains.rd.platform.codeWithMe.connection.transport.errors

/** No transport could be had. */
class TransportException(message: String) : Exception(message)
