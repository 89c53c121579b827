/*
 * A checked exception that carries only a message, so every method throwing it must declare it.
 */
package com.galmerio.kcl.tiff.exceptions;

/**
 * The file is not a TIFF this library can read, or one of its pages can't be decoded.
 */
public class InvalidTiffFileException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidTiffFileException(String message) {
        super(message);
    }
}
