/*
 * Enumerates CPU architecture kinds, alongside an UNKNOWN value.
 */
package com.selvinex.fileprovider.util;

public enum CPUHelper$CpuType {
    UNKNOWN,
    ARM,
    X86,
    MIPS,
    ARM_64,
    X86_64
}
