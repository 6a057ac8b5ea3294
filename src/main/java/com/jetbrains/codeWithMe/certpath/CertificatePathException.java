package com.jetbrains.codeWithMe.certpath;

// A certificate whose path cannot be built or validated.
public class CertificatePathException extends Exception {
    public CertificatePathException(String message) {
        super(message);
    }

    /**
     * The cause is kept for getCause, so the underlying failure is reported along with this one.
     */
    public CertificatePathException(String message, Throwable cause) {
        super(message, cause);
    }
}
