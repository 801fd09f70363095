/*
 * Tests SafeParcelReader against parcels built by hand in the layout it reads. The field helper
 * writes each field as a header followed by its payload, then writes the payload's byte size into
 * the header. Each test writes a run of fields, rewinds, and reads them back with header() and the
 * matching reader. It checks the values, nulls for empty fields, size checks that throw
 * ParseException, and that padding after a payload is skipped. atEnd closes most tests by showing
 * that every byte was consumed.
 */
package com.google.android.gms.common.internal.safeparcel

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Point
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.util.SparseBooleanArray
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class SafeParcelReaderTest {
    private val parcel = Parcel.obtain()

    @After fun recycle() = parcel.recycle()

    /** Writes a field header (ext: 0xffff and the size in the next int), the payload and [pad]
     *  slack ints, then back-patches the size. */
    private fun field(id: Int, ext: Boolean = false, pad: Int = 0, body: Parcel.() -> Unit = {}) {
        val head = parcel.dataPosition()
        // A short header holds the id in the low 16 bits and the size in the high 16. An extended
        // header puts 0xffff in the high bits and keeps the size in its own int.
        parcel.writeInt(if (ext) -0x10000 or id else id)
        // Placeholder for the size, patched below once the payload length is known.
        if (ext) parcel.writeInt(0)
        val start = parcel.dataPosition()
        parcel.body()
        repeat(pad) { parcel.writeInt(-1) }
        val end = parcel.dataPosition()
        // Jumps back to the size slot: the header int itself when short, the int after it when
        // extended.
        parcel.setDataPosition(if (ext) head + 4 else head)
        // Example: field(2) { writeInt(2) } gives size 4 and header 4 shl 16 or 2, that is
        // 0x00040002. Pad ints count in the size, so the reader must skip them.
        parcel.writeInt(if (ext) end - start else (end - start) shl 16 or id)
        // Returns to the end so the next field follows this one.
        parcel.setDataPosition(end)
    }

    private fun rewind() = parcel.setDataPosition(0)
    private fun header() = SafeParcelReader.readHeader(parcel)
    private fun atEnd() = assertEquals(parcel.dataSize(), parcel.dataPosition())
    /**
     * Reads a whole parcel back as ints from position 0, or gives null for a null parcel.
     */
    private fun ints(q: Parcel?) = q?.run { setDataPosition(0); List(dataSize() / 4) { readInt() } }
    private fun throwsParseException(read: () -> Any?) = assertThrows(SafeParcelReader.ParseException::class.java) { read() }

    @Test fun objectHeaderSkipAndEnd() {
        // The outer field is the object header, with the id validateObjectHeader accepts. Inside
        // it, field 2 is skipped unread and field 3 uses an extended header for a long.
        field(0x4f45, ext = true) { field(2) { writeString("skipped") }; field(3, ext = true) { writeLong(1L shl 40) } }
        rewind()
        // validateObjectHeader returns the position where the object ends, here the end of the
        // data.
        val end = SafeParcelReader.validateObjectHeader(parcel)
        assertEquals(parcel.dataSize(), end)
        var h = header()
        assertEquals(2, SafeParcelReader.getFieldId(h))
        // Skipping jumps by the size in the header and lands on field 3's header.
        SafeParcelReader.skipUnknownField(parcel, h)
        h = header()
        assertEquals(3, SafeParcelReader.getFieldId(h))
        assertEquals(1L shl 40, SafeParcelReader.readLong(parcel, h))
        SafeParcelReader.ensureAtEnd(parcel, end)
        throwsParseException { SafeParcelReader.ensureAtEnd(parcel, end - 4) } // read past the end
        rewind(); parcel.writeInt(0x4f46); rewind()
        throwsParseException { SafeParcelReader.validateObjectHeader(parcel) } // wrong object id
        // The same id in a short header that claims 0x7fff bytes, far more than the parcel holds.
        rewind(); parcel.writeInt(0x7fff shl 16 or 0x4f45); rewind()
        throwsParseException { SafeParcelReader.validateObjectHeader(parcel) } // size past the data
    }

    @Test fun primitivesAndSizeCheck() {
        field(1) { writeInt(2) }; field(2) { writeDouble(1.5) }; field(3) { writeInt(-7) }; field(4) { writeLong(-8) }
        // The values show truncation in the narrow readers. 0x12345 as a short is 0x2345, 0x1ff as
        // a byte is 0xff or -1, and 0x10041 as a char is 0x0041, 'A'.
        field(5) { writeFloat(2.5f) }; field(6) { writeInt(0x12345) }; field(7) { writeInt(0x1ff) }; field(8) { writeInt(0x10041) }
        field(9) { writeLong(1) }
        rewind()
        // readBoolean treats the nonzero 2 as true.
        assertTrue(SafeParcelReader.readBoolean(parcel, header()))
        assertEquals(1.5, SafeParcelReader.readDouble(parcel, header()), 0.0)
        assertEquals(-7, SafeParcelReader.readInt(parcel, header()))
        assertEquals(-8L, SafeParcelReader.readLong(parcel, header()))
        assertEquals(2.5f, SafeParcelReader.readFloat(parcel, header()), 0f)
        assertEquals(0x2345.toShort(), SafeParcelReader.readShort(parcel, header()))
        assertEquals((-1).toByte(), SafeParcelReader.readByte(parcel, header()))
        assertEquals('A', SafeParcelReader.readChar(parcel, header()))
        // Field 9 holds an 8-byte long, so reading it as an int fails the size check.
        throwsParseException { SafeParcelReader.readInt(parcel, header()) }
    }

    @Test fun nullableValues() {
        // Every reader here must return null for a field of size 0. The last five wrap readers
        // that take a list, a class loader or a CREATOR. readList's empty result is turned into
        // null to fit.
        val readers = listOf<(Parcel, Int) -> Any?>(
            SafeParcelReader::readBooleanObject, SafeParcelReader::readDoubleObject, SafeParcelReader::readIntegerObject, SafeParcelReader::readLongObject, SafeParcelReader::readFloatObject, SafeParcelReader::createString, SafeParcelReader::createStringList,
            SafeParcelReader::createByteArray, SafeParcelReader::createByteArrayArray, SafeParcelReader::createBooleanArray, SafeParcelReader::createLongArray, SafeParcelReader::createDoubleArray, SafeParcelReader::createIntArray, SafeParcelReader::createFloatArray,
            SafeParcelReader::createStringArray, SafeParcelReader::createBooleanList, SafeParcelReader::createLongList, SafeParcelReader::createDoubleList, SafeParcelReader::createIntegerList, SafeParcelReader::createFloatList, SafeParcelReader::createIBinderList,
            SafeParcelReader::createBundle, SafeParcelReader::createBigDecimal, SafeParcelReader::createBigDecimalArray, SafeParcelReader::createBigInteger, SafeParcelReader::createBigIntegerArray, SafeParcelReader::createDoubleSparseArray, SafeParcelReader::createFloatSparseArray,
            SafeParcelReader::createStringSparseArray, SafeParcelReader::createByteArraySparseArray, SafeParcelReader::createParcelSparseArray, SafeParcelReader::createIBinderSparseArray, SafeParcelReader::createSparseBooleanArray, SafeParcelReader::createSparseIntArray, SafeParcelReader::createSparseLongArray,
            SafeParcelReader::createParcel, SafeParcelReader::readIBinder, SafeParcelReader::readPendingIntent, SafeParcelReader::createParcelArray, SafeParcelReader::createParcelList,
            { q, h -> mutableListOf<Any>().also { SafeParcelReader.readList(q, h, it, javaClass.classLoader!!) }.ifEmpty { null } },
            { q, h -> SafeParcelReader.createParcelable(q, h, Point.CREATOR) }, { q, h -> SafeParcelReader.createTypedSparseArray(q, h, Point.CREATOR) },
            { q, h -> SafeParcelReader.createTypedArray(q, h, Point.CREATOR) }, { q, h -> SafeParcelReader.createTypedList(q, h, Point.CREATOR) })
        field(1) { writeInt(0) }; field(2) { writeDouble(-0.5) }; field(3) { writeInt(9) }; field(4) { writeLong(10) }
        field(5) { writeFloat(1f) }
        // One empty field per reader, ids 10 onward, so the reader at index i reads field i + 10.
        readers.indices.forEach { field(it + 10) }
        field(99) { writeLong(0) }
        rewind()
        // Boxed readers give the stored value when the field has its full size, including false
        // from a stored 0.
        assertEquals(false, SafeParcelReader.readBooleanObject(parcel, header()))
        assertEquals(-0.5, SafeParcelReader.readDoubleObject(parcel, header())!!, 0.0)
        assertEquals(9, SafeParcelReader.readIntegerObject(parcel, header()))
        assertEquals(10L, SafeParcelReader.readLongObject(parcel, header()))
        assertEquals(1f, SafeParcelReader.readFloatObject(parcel, header())!!, 0f)
        readers.forEachIndexed { i, read -> assertNull("reader $i", read(parcel, header())) }
        // Field 99 holds 8 bytes, neither 0 nor 4, so readIntegerObject throws rather than
        // returning null.
        throwsParseException { SafeParcelReader.readIntegerObject(parcel, header()) }
    }

    @Test fun stringsAndArrays() {
        // Padding after a string or array must be skipped. Each create method leaves the position
        // at the field's end, which is where the next header() reads.
        field(1, pad = 1) { writeString("héllo") }; field(2) { writeString("") }
        field(3, pad = 1) { writeByteArray(byteArrayOf(1, 2, 3)) }
        // A count of 3, then three arrays: the second written as null and the third empty. They
        // come back as null and as an empty array.
        field(4, pad = 1) { writeInt(3); writeByteArray(byteArrayOf(4)); writeByteArray(null); writeByteArray(ByteArray(0)) }
        field(5) { writeBooleanArray(booleanArrayOf(true, false)) }; field(6) { writeLongArray(longArrayOf(1, -2)) }
        field(7) { writeDoubleArray(doubleArrayOf(0.5)) }; field(8) { writeIntArray(intArrayOf(3, 4)) }
        field(9) { writeFloatArray(floatArrayOf(1.5f)) }; field(10, pad = 2) { writeStringArray(arrayOf("a", null)) }
        rewind()
        assertEquals("héllo", SafeParcelReader.createString(parcel, header()))
        assertEquals("", SafeParcelReader.createString(parcel, header()))
        assertEquals(listOf<Byte>(1, 2, 3), SafeParcelReader.createByteArray(parcel, header())!!.toList())
        assertEquals(listOf(listOf<Byte>(4), null, listOf()), SafeParcelReader.createByteArrayArray(parcel, header())!!.map { it?.toList() })
        assertEquals(listOf(true, false), SafeParcelReader.createBooleanArray(parcel, header())!!.toList())
        assertEquals(listOf(1L, -2L), SafeParcelReader.createLongArray(parcel, header())!!.toList())
        assertEquals(listOf(0.5), SafeParcelReader.createDoubleArray(parcel, header())!!.toList())
        assertEquals(listOf(3, 4), SafeParcelReader.createIntArray(parcel, header())!!.toList())
        assertEquals(listOf(1.5f), SafeParcelReader.createFloatArray(parcel, header())!!.toList())
        assertEquals(listOf("a", null), SafeParcelReader.createStringArray(parcel, header())!!.toList())
        atEnd()
    }

    @Test fun lists() {
        val b = Binder()
        field(1, pad = 1) { writeStringList(listOf("a", "b")) }
        // A boolean list is a count followed by one int per entry, nonzero being true.
        field(2) { writeInt(2); writeInt(1); writeInt(0) }
        field(3) { writeInt(1); writeLong(5) }
        field(4) { writeInt(1); writeDouble(2.5) }
        field(5) { writeInt(2); writeInt(6); writeInt(7) }
        field(6) { writeInt(1); writeFloat(3.5f) }
        field(7, pad = 1) { writeInt(-1) } // a negative count gives an empty list
        field(8) { writeBinderList(listOf(b)) }
        field(9) { writeList(listOf("x", 3)) }
        field(10, pad = 1) { writeTypedList(listOf(Point(1, 2))) }
        rewind()
        assertEquals(listOf("a", "b"), SafeParcelReader.createStringList(parcel, header()))
        assertEquals(listOf(true, false), SafeParcelReader.createBooleanList(parcel, header()))
        assertEquals(listOf(5L), SafeParcelReader.createLongList(parcel, header()))
        assertEquals(listOf(2.5), SafeParcelReader.createDoubleList(parcel, header()))
        assertEquals(listOf(6, 7), SafeParcelReader.createIntegerList(parcel, header()))
        assertEquals(listOf(3.5f), SafeParcelReader.createFloatList(parcel, header()))
        assertEquals(listOf<Long>(), SafeParcelReader.createLongList(parcel, header()))
        assertSame(b, SafeParcelReader.createIBinderList(parcel, header())!!.single())
        val out = mutableListOf<Any?>("w")
        // readList appends to the given list, so the "w" already in it stays first.
        SafeParcelReader.readList(parcel, header(), out, javaClass.classLoader)
        assertEquals(listOf("w", "x", 3), out)
        assertEquals(listOf(Point(1, 2)), SafeParcelReader.createTypedList(parcel, header(), Point.CREATOR))
        atEnd()
    }

    @Test fun sparseArrays() {
        val b = Binder()
        // Sparse arrays are a count, then key and value pairs; here the keys are 1 and 4.
        field(1) { writeInt(2); writeInt(1); writeDouble(0.5); writeInt(4); writeDouble(1.5) }
        field(2) { writeInt(1); writeInt(3); writeFloat(2f) }
        field(3) { writeInt(2); writeInt(5); writeString("a"); writeInt(5); writeString("b") } // last of a key wins
        field(4) { writeInt(1); writeInt(6); writeByteArray(byteArrayOf(9)) }
        field(5) { writeInt(1); writeInt(7); writeStrongBinder(b) }
        field(6) { writeSparseBooleanArray(SparseBooleanArray().apply { put(8, true) }) }
        field(7) { writeInt(1); writeInt(9); writeInt(-3) }
        // 1 shl 33 is 8589934592, which needs the full long.
        field(8, pad = 1) { writeInt(1); writeInt(10); writeLong(1L shl 33) }
        rewind()
        assertEquals("{1=0.5, 4=1.5}", SafeParcelReader.createDoubleSparseArray(parcel, header()).toString())
        assertEquals("{3=2.0}", SafeParcelReader.createFloatSparseArray(parcel, header()).toString())
        assertEquals("{5=b}", SafeParcelReader.createStringSparseArray(parcel, header()).toString())
        SafeParcelReader.createByteArraySparseArray(parcel, header())!!.let { assertEquals(6, it.keyAt(0)); assertEquals(listOf<Byte>(9), it.valueAt(0).toList()) }
        assertSame(b, SafeParcelReader.createIBinderSparseArray(parcel, header())!!.get(7))
        assertEquals("{8=true}", SafeParcelReader.createSparseBooleanArray(parcel, header()).toString())
        assertEquals("{9=-3}", SafeParcelReader.createSparseIntArray(parcel, header()).toString())
        assertEquals("{10=8589934592}", SafeParcelReader.createSparseLongArray(parcel, header()).toString())
        atEnd()
    }

    @Test fun bigNumbers() {
        // BigInteger bytes are big-endian two's complement, so 0x80 0x00 is -32768.
        field(1) { writeByteArray(byteArrayOf(0x80.toByte(), 0)) }
        field(2) { writeInt(2); writeByteArray(byteArrayOf(1)); writeByteArray(byteArrayOf(-1)) }
        // A BigDecimal is the unscaled value's bytes, then the scale. 0x04D2 is 1234, and scale 2
        // gives 12.34.
        field(3) { writeByteArray(byteArrayOf(0x04, 0xD2.toByte())); writeInt(2) }
        // Unscaled 5 with scale -1 gives 5E+1, that is 50.
        field(4, pad = 1) { writeInt(1); writeByteArray(byteArrayOf(5)); writeInt(-1) }
        rewind()
        assertEquals(BigInteger("-32768"), SafeParcelReader.createBigInteger(parcel, header()))
        assertEquals(listOf(BigInteger.ONE, BigInteger("-1")), SafeParcelReader.createBigIntegerArray(parcel, header())!!.toList())
        assertEquals(BigDecimal("12.34"), SafeParcelReader.createBigDecimal(parcel, header()))
        assertEquals(listOf(BigDecimal("5E+1")), SafeParcelReader.createBigDecimalArray(parcel, header())!!.toList())
        atEnd()
    }

    @Test fun bundleBinderPendingIntentAndParcels() {
        val b = Binder()
        val pi = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 1, Intent("a"), PendingIntent.FLAG_IMMUTABLE)
        field(1) { writeBundle(Bundle().apply { putString("k", "v") }) }
        field(2) { writeStrongBinder(b) }
        field(3) { PendingIntent.writePendingIntentOrNullToParcel(pi, this) }
        field(4) { PendingIntent.writePendingIntentOrNullToParcel(null, this) } // null inside a nonzero field
        // createParcel returns a new parcel holding just the payload bytes, here the ints 11 and
        // 12.
        field(5) { writeInt(11); writeInt(12) }
        // Parcel array: a count, then for each entry a byte length and that many bytes; length 0
        // comes back as null.
        field(6) { writeInt(2); writeInt(4); writeInt(13); writeInt(0) }
        // Same layout read as a list, this time with the null entry first.
        field(7, pad = 1) { writeInt(2); writeInt(0); writeInt(4); writeInt(14) }
        // The sparse form adds a key before each length: key 1 holds 15, key 2 is null.
        field(8) { writeInt(2); writeInt(1); writeInt(4); writeInt(15); writeInt(2); writeInt(0) }
        rewind()
        assertEquals("v", SafeParcelReader.createBundle(parcel, header())!!.getString("k"))
        assertSame(b, SafeParcelReader.readIBinder(parcel, header()))
        assertEquals(pi, SafeParcelReader.readPendingIntent(parcel, header()))
        assertNull(SafeParcelReader.readPendingIntent(parcel, header()))
        assertEquals(listOf(11, 12), ints(SafeParcelReader.createParcel(parcel, header())))
        assertEquals(listOf(listOf(13), null), SafeParcelReader.createParcelArray(parcel, header())!!.map(::ints))
        assertEquals(listOf(null, listOf(14)), SafeParcelReader.createParcelList(parcel, header())!!.map(::ints))
        SafeParcelReader.createParcelSparseArray(parcel, header())!!.let {
            assertEquals(listOf(1, 2), listOf(it.keyAt(0), it.keyAt(1)))
            assertEquals(listOf(listOf(15), null), listOf(ints(it.valueAt(0)), ints(it.valueAt(1))))
        }
        atEnd()
    }

    @Test fun parcelablesThroughCreator() {
        // An extended header around a parcelable written by Point itself, followed by one pad int.
        field(1, ext = true, pad = 1) { Point(1, 2).writeToParcel(this, 0) }
        field(2) { writeTypedArray(arrayOf(Point(3, 4), null), 0) }
        // Each value is a key, then a flag: 1 followed by the Point's own fields, or 0 for null.
        field(3) { writeInt(2); writeInt(5); writeInt(1); Point(5, 6).writeToParcel(this, 0); writeInt(6); writeInt(0) }
        rewind()
        assertEquals(Point(1, 2), SafeParcelReader.createParcelable(parcel, header(), Point.CREATOR))
        assertEquals(listOf(Point(3, 4), null), SafeParcelReader.createTypedArray(parcel, header(), Point.CREATOR)!!.toList())
        assertEquals("{5=Point(5, 6), 6=null}", SafeParcelReader.createTypedSparseArray(parcel, header(), Point.CREATOR).toString())
        atEnd()
    }
}
