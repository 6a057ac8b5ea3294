package com.jetbrains.codeWithMe.certpath;

// A session token that fails its checks.
public class ValidationException extends Exception {
    /**
     * Carries only a message, never a cause.
     */
    public ValidationException(String message) {
        super(message);
    }
}
