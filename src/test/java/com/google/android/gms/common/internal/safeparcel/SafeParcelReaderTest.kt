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
        parcel.writeInt(if (ext) -0x10000 or id else id)
        if (ext) parcel.writeInt(0)
        val start = parcel.dataPosition()
        parcel.body()
        repeat(pad) { parcel.writeInt(-1) }
        val end = parcel.dataPosition()
        parcel.setDataPosition(if (ext) head + 4 else head)
        parcel.writeInt(if (ext) end - start else (end - start) shl 16 or id)
        parcel.setDataPosition(end)
    }

    private fun rewind() = parcel.setDataPosition(0)
    private fun header() = SafeParcelReader.LzJY1(parcel)
    private fun atEnd() = assertEquals(parcel.dataSize(), parcel.dataPosition())
    private fun ints(q: Parcel?) = q?.run { setDataPosition(0); List(dataSize() / 4) { readInt() } }
    private fun throwsZSASB(read: () -> Any?) = assertThrows(SafeParcelReader.ZSASB::class.java) { read() }

    @Test fun objectHeaderSkipAndEnd() {
        field(0x4f45, ext = true) { field(2) { writeString("skipped") }; field(3, ext = true) { writeLong(1L shl 40) } }
        rewind()
        val end = SafeParcelReader.SPrNg(parcel)
        assertEquals(parcel.dataSize(), end)
        var h = header()
        assertEquals(2, SafeParcelReader.nx8Jy(h))
        SafeParcelReader.Ae6uy(parcel, h)
        h = header()
        assertEquals(3, SafeParcelReader.nx8Jy(h))
        assertEquals(1L shl 40, SafeParcelReader.JUauJ(parcel, h))
        SafeParcelReader.mVVGC(parcel, end)
        throwsZSASB { SafeParcelReader.mVVGC(parcel, end - 4) } // read past the end
        rewind(); parcel.writeInt(0x4f46); rewind()
        throwsZSASB { SafeParcelReader.SPrNg(parcel) } // wrong object id
        rewind(); parcel.writeInt(0x7fff shl 16 or 0x4f45); rewind()
        throwsZSASB { SafeParcelReader.SPrNg(parcel) } // size past the data
    }

    @Test fun primitivesAndSizeCheck() {
        field(1) { writeInt(2) }; field(2) { writeDouble(1.5) }; field(3) { writeInt(-7) }; field(4) { writeLong(-8) }
        field(5) { writeFloat(2.5f) }; field(6) { writeInt(0x12345) }; field(7) { writeInt(0x1ff) }; field(8) { writeInt(0x10041) }
        field(9) { writeLong(1) }
        rewind()
        assertTrue(SafeParcelReader.wpM8d(parcel, header()))
        assertEquals(1.5, SafeParcelReader.LTSfX(parcel, header()), 0.0)
        assertEquals(-7, SafeParcelReader.IQZMg(parcel, header()))
        assertEquals(-8L, SafeParcelReader.JUauJ(parcel, header()))
        assertEquals(2.5f, SafeParcelReader.Ti7pd(parcel, header()), 0f)
        assertEquals(0x2345.toShort(), SafeParcelReader.pW7YH(parcel, header()))
        assertEquals((-1).toByte(), SafeParcelReader.BqB4W(parcel, header()))
        assertEquals('A', SafeParcelReader.vcT3o(parcel, header()))
        throwsZSASB { SafeParcelReader.IQZMg(parcel, header()) }
    }

    @Test fun nullableValues() {
        val readers = listOf<(Parcel, Int) -> Any?>(
            SafeParcelReader::AbO1H, SafeParcelReader::WZ7Fl, SafeParcelReader::hqaue, SafeParcelReader::NCkM5, SafeParcelReader::w2JQL, SafeParcelReader::cnzKu, SafeParcelReader::xmuFQ,
            SafeParcelReader::Sh2Pv, SafeParcelReader::opVnk, SafeParcelReader::WyuJ1, SafeParcelReader::dFeXv, SafeParcelReader::Fsdr7, SafeParcelReader::TdjCy, SafeParcelReader::jrjqn,
            SafeParcelReader::co_Iv, SafeParcelReader::TjS0y, SafeParcelReader::mP7mm, SafeParcelReader::dLeEL, SafeParcelReader::syK5N, SafeParcelReader::JAeiC, SafeParcelReader::shQRp,
            SafeParcelReader::GuZuc, SafeParcelReader::ZSASB, SafeParcelReader::zeb74, SafeParcelReader::JEjUB, SafeParcelReader::ZXotZ, SafeParcelReader::DTEKl, SafeParcelReader::vXNQl,
            SafeParcelReader::unouk, SafeParcelReader::pvFUE, SafeParcelReader::b1bjJ, SafeParcelReader::BC3bF, SafeParcelReader::rXABv, SafeParcelReader::kuYWc, SafeParcelReader::uCe0O,
            SafeParcelReader::Dsm2k, SafeParcelReader::awdOm, SafeParcelReader::BXbBn, SafeParcelReader::JfcWw, SafeParcelReader::pQc_k,
            { q, h -> mutableListOf<Any>().also { SafeParcelReader.FBF6k(q, h, it, javaClass.classLoader!!) }.ifEmpty { null } },
            { q, h -> SafeParcelReader.cpdRD(q, h, Point.CREATOR) }, { q, h -> SafeParcelReader.UBQ4M(q, h, Point.CREATOR) },
            { q, h -> SafeParcelReader.wdSQ_(q, h, Point.CREATOR) }, { q, h -> SafeParcelReader.yU1hA(q, h, Point.CREATOR) })
        field(1) { writeInt(0) }; field(2) { writeDouble(-0.5) }; field(3) { writeInt(9) }; field(4) { writeLong(10) }
        field(5) { writeFloat(1f) }
        readers.indices.forEach { field(it + 10) }
        field(99) { writeLong(0) }
        rewind()
        assertEquals(false, SafeParcelReader.AbO1H(parcel, header()))
        assertEquals(-0.5, SafeParcelReader.WZ7Fl(parcel, header())!!, 0.0)
        assertEquals(9, SafeParcelReader.hqaue(parcel, header()))
        assertEquals(10L, SafeParcelReader.NCkM5(parcel, header()))
        assertEquals(1f, SafeParcelReader.w2JQL(parcel, header())!!, 0f)
        readers.forEachIndexed { i, read -> assertNull("reader $i", read(parcel, header())) }
        throwsZSASB { SafeParcelReader.hqaue(parcel, header()) }
    }

    @Test fun stringsAndArrays() {
        field(1, pad = 1) { writeString("héllo") }; field(2) { writeString("") }
        field(3, pad = 1) { writeByteArray(byteArrayOf(1, 2, 3)) }
        field(4, pad = 1) { writeInt(3); writeByteArray(byteArrayOf(4)); writeByteArray(null); writeByteArray(ByteArray(0)) }
        field(5) { writeBooleanArray(booleanArrayOf(true, false)) }; field(6) { writeLongArray(longArrayOf(1, -2)) }
        field(7) { writeDoubleArray(doubleArrayOf(0.5)) }; field(8) { writeIntArray(intArrayOf(3, 4)) }
        field(9) { writeFloatArray(floatArrayOf(1.5f)) }; field(10, pad = 2) { writeStringArray(arrayOf("a", null)) }
        rewind()
        assertEquals("héllo", SafeParcelReader.cnzKu(parcel, header()))
        assertEquals("", SafeParcelReader.cnzKu(parcel, header()))
        assertEquals(listOf<Byte>(1, 2, 3), SafeParcelReader.Sh2Pv(parcel, header())!!.toList())
        assertEquals(listOf(listOf<Byte>(4), null, listOf()), SafeParcelReader.opVnk(parcel, header())!!.map { it?.toList() })
        assertEquals(listOf(true, false), SafeParcelReader.WyuJ1(parcel, header())!!.toList())
        assertEquals(listOf(1L, -2L), SafeParcelReader.dFeXv(parcel, header())!!.toList())
        assertEquals(listOf(0.5), SafeParcelReader.Fsdr7(parcel, header())!!.toList())
        assertEquals(listOf(3, 4), SafeParcelReader.TdjCy(parcel, header())!!.toList())
        assertEquals(listOf(1.5f), SafeParcelReader.jrjqn(parcel, header())!!.toList())
        assertEquals(listOf("a", null), SafeParcelReader.co_Iv(parcel, header())!!.toList())
        atEnd()
    }

    @Test fun lists() {
        val b = Binder()
        field(1, pad = 1) { writeStringList(listOf("a", "b")) }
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
        assertEquals(listOf("a", "b"), SafeParcelReader.xmuFQ(parcel, header()))
        assertEquals(listOf(true, false), SafeParcelReader.TjS0y(parcel, header()))
        assertEquals(listOf(5L), SafeParcelReader.mP7mm(parcel, header()))
        assertEquals(listOf(2.5), SafeParcelReader.dLeEL(parcel, header()))
        assertEquals(listOf(6, 7), SafeParcelReader.syK5N(parcel, header()))
        assertEquals(listOf(3.5f), SafeParcelReader.JAeiC(parcel, header()))
        assertEquals(listOf<Long>(), SafeParcelReader.mP7mm(parcel, header()))
        assertSame(b, SafeParcelReader.shQRp(parcel, header())!!.single())
        val out = mutableListOf<Any?>("w")
        SafeParcelReader.FBF6k(parcel, header(), out, javaClass.classLoader)
        assertEquals(listOf("w", "x", 3), out)
        assertEquals(listOf(Point(1, 2)), SafeParcelReader.yU1hA(parcel, header(), Point.CREATOR))
        atEnd()
    }

    @Test fun sparseArrays() {
        val b = Binder()
        field(1) { writeInt(2); writeInt(1); writeDouble(0.5); writeInt(4); writeDouble(1.5) }
        field(2) { writeInt(1); writeInt(3); writeFloat(2f) }
        field(3) { writeInt(2); writeInt(5); writeString("a"); writeInt(5); writeString("b") } // last of a key wins
        field(4) { writeInt(1); writeInt(6); writeByteArray(byteArrayOf(9)) }
        field(5) { writeInt(1); writeInt(7); writeStrongBinder(b) }
        field(6) { writeSparseBooleanArray(SparseBooleanArray().apply { put(8, true) }) }
        field(7) { writeInt(1); writeInt(9); writeInt(-3) }
        field(8, pad = 1) { writeInt(1); writeInt(10); writeLong(1L shl 33) }
        rewind()
        assertEquals("{1=0.5, 4=1.5}", SafeParcelReader.DTEKl(parcel, header()).toString())
        assertEquals("{3=2.0}", SafeParcelReader.vXNQl(parcel, header()).toString())
        assertEquals("{5=b}", SafeParcelReader.unouk(parcel, header()).toString())
        SafeParcelReader.pvFUE(parcel, header())!!.let { assertEquals(6, it.keyAt(0)); assertEquals(listOf<Byte>(9), it.valueAt(0).toList()) }
        assertSame(b, SafeParcelReader.BC3bF(parcel, header())!!.get(7))
        assertEquals("{8=true}", SafeParcelReader.rXABv(parcel, header()).toString())
        assertEquals("{9=-3}", SafeParcelReader.kuYWc(parcel, header()).toString())
        assertEquals("{10=8589934592}", SafeParcelReader.uCe0O(parcel, header()).toString())
        atEnd()
    }

    @Test fun bigNumbers() {
        field(1) { writeByteArray(byteArrayOf(0x80.toByte(), 0)) }
        field(2) { writeInt(2); writeByteArray(byteArrayOf(1)); writeByteArray(byteArrayOf(-1)) }
        field(3) { writeByteArray(byteArrayOf(0x04, 0xD2.toByte())); writeInt(2) }
        field(4, pad = 1) { writeInt(1); writeByteArray(byteArrayOf(5)); writeInt(-1) }
        rewind()
        assertEquals(BigInteger("-32768"), SafeParcelReader.JEjUB(parcel, header()))
        assertEquals(listOf(BigInteger.ONE, BigInteger("-1")), SafeParcelReader.ZXotZ(parcel, header())!!.toList())
        assertEquals(BigDecimal("12.34"), SafeParcelReader.ZSASB(parcel, header()))
        assertEquals(listOf(BigDecimal("5E+1")), SafeParcelReader.zeb74(parcel, header())!!.toList())
        atEnd()
    }

    @Test fun bundleBinderPendingIntentAndParcels() {
        val b = Binder()
        val pi = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 1, Intent("a"), PendingIntent.FLAG_IMMUTABLE)
        field(1) { writeBundle(Bundle().apply { putString("k", "v") }) }
        field(2) { writeStrongBinder(b) }
        field(3) { PendingIntent.writePendingIntentOrNullToParcel(pi, this) }
        field(4) { PendingIntent.writePendingIntentOrNullToParcel(null, this) } // null inside a nonzero field
        field(5) { writeInt(11); writeInt(12) }
        field(6) { writeInt(2); writeInt(4); writeInt(13); writeInt(0) }
        field(7, pad = 1) { writeInt(2); writeInt(0); writeInt(4); writeInt(14) }
        field(8) { writeInt(2); writeInt(1); writeInt(4); writeInt(15); writeInt(2); writeInt(0) }
        rewind()
        assertEquals("v", SafeParcelReader.GuZuc(parcel, header())!!.getString("k"))
        assertSame(b, SafeParcelReader.awdOm(parcel, header()))
        assertEquals(pi, SafeParcelReader.BXbBn(parcel, header()))
        assertNull(SafeParcelReader.BXbBn(parcel, header()))
        assertEquals(listOf(11, 12), ints(SafeParcelReader.Dsm2k(parcel, header())))
        assertEquals(listOf(listOf(13), null), SafeParcelReader.JfcWw(parcel, header())!!.map(::ints))
        assertEquals(listOf(null, listOf(14)), SafeParcelReader.pQc_k(parcel, header())!!.map(::ints))
        SafeParcelReader.b1bjJ(parcel, header())!!.let {
            assertEquals(listOf(1, 2), listOf(it.keyAt(0), it.keyAt(1)))
            assertEquals(listOf(listOf(15), null), listOf(ints(it.valueAt(0)), ints(it.valueAt(1))))
        }
        atEnd()
    }

    @Test fun parcelablesThroughCreator() {
        field(1, ext = true, pad = 1) { Point(1, 2).writeToParcel(this, 0) }
        field(2) { writeTypedArray(arrayOf(Point(3, 4), null), 0) }
        field(3) { writeInt(2); writeInt(5); writeInt(1); Point(5, 6).writeToParcel(this, 0); writeInt(6); writeInt(0) }
        rewind()
        assertEquals(Point(1, 2), SafeParcelReader.cpdRD(parcel, header(), Point.CREATOR))
        assertEquals(listOf(Point(3, 4), null), SafeParcelReader.wdSQ_(parcel, header(), Point.CREATOR)!!.toList())
        assertEquals("{5=Point(5, 6), 6=null}", SafeParcelReader.UBQ4M(parcel, header(), Point.CREATOR).toString())
        atEnd()
    }
}
