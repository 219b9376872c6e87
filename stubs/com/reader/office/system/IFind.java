/*
 * Stand-in for the office reader engine's search (an engine, not rebuilt): how many matches the
 * last search found.
 */
package com.reader.office.system;

public interface IFind {
    int findCount();
}
