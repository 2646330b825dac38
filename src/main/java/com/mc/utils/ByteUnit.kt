/*
 * Nested companion functions, called as ByteUnit.Bits.toBytes or ByteUnit.Bytes.toMegaBytes.
 */
package com.mc.utils

class ByteUnit {

    class Bits {
        companion object {
            /**
             * Integer division drops leftover bits: 15 bits gives 1 byte.
             */
            fun toBytes(bits: Long): Long = bits / 8
        }
    }

    class Bytes {
        companion object {
            fun toMegaBytes(bytes: Long): Double {
                // Decimal units: 2,500,000 bytes gives 2.5.
                return bytes / 1_000_000.0
            }

            fun toGigaBytes(bytes: Long): Double {
                return bytes / 1_000_000_000.0
            }
        }
    }

}
