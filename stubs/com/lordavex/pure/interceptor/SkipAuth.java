package com.lordavex.pure.interceptor;

/**
 * Stand-in for the maker's pure sign-in library (not served by any registry): the marker interface.
 */
public interface SkipAuth {
}
