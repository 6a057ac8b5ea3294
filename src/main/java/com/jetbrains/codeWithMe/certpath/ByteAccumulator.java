package com.jetbrains.codeWithMe.certpath;

// The digest that SessionToken.decryptPayload fills and checks; its members are reached only through hidden names.
class ByteAccumulator {
}
