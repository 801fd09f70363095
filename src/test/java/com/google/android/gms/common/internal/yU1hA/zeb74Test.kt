package com.google.android.gms.common.internal.yU1hA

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
class zeb74Test {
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
    private fun header() = zeb74.LzJY1(parcel)
    private fun atEnd() = assertEquals(parcel.dataSize(), parcel.dataPosition())
    private fun ints(q: Parcel?) = q?.run { setDataPosition(0); List(dataSize() / 4) { readInt() } }
    private fun throwsZSASB(read: () -> Any?) = assertThrows(zeb74.ZSASB::class.java) { read() }

    @Test fun objectHeaderSkipAndEnd() {
        field(0x4f45, ext = true) { field(2) { writeString("skipped") }; field(3, ext = true) { writeLong(1L shl 40) } }
        rewind()
        val end = zeb74.SPrNg(parcel)
        assertEquals(parcel.dataSize(), end)
        var h = header()
        assertEquals(2, zeb74.nx8Jy(h))
        zeb74.Ae6uy(parcel, h)
        h = header()
        assertEquals(3, zeb74.nx8Jy(h))
        assertEquals(1L shl 40, zeb74.JUauJ(parcel, h))
        zeb74.mVVGC(parcel, end)
        throwsZSASB { zeb74.mVVGC(parcel, end - 4) } // read past the end
        rewind(); parcel.writeInt(0x4f46); rewind()
        throwsZSASB { zeb74.SPrNg(parcel) } // wrong object id
        rewind(); parcel.writeInt(0x7fff shl 16 or 0x4f45); rewind()
        throwsZSASB { zeb74.SPrNg(parcel) } // size past the data
    }

    @Test fun primitivesAndSizeCheck() {
        field(1) { writeInt(2) }; field(2) { writeDouble(1.5) }; field(3) { writeInt(-7) }; field(4) { writeLong(-8) }
        field(5) { writeFloat(2.5f) }; field(6) { writeInt(0x12345) }; field(7) { writeInt(0x1ff) }; field(8) { writeInt(0x10041) }
        field(9) { writeLong(1) }
        rewind()
        assertTrue(zeb74.wpM8d(parcel, header()))
        assertEquals(1.5, zeb74.LTSfX(parcel, header()), 0.0)
        assertEquals(-7, zeb74.IQZMg(parcel, header()))
        assertEquals(-8L, zeb74.JUauJ(parcel, header()))
        assertEquals(2.5f, zeb74.Ti7pd(parcel, header()), 0f)
        assertEquals(0x2345.toShort(), zeb74.pW7YH(parcel, header()))
        assertEquals((-1).toByte(), zeb74.BqB4W(parcel, header()))
        assertEquals('A', zeb74.vcT3o(parcel, header()))
        throwsZSASB { zeb74.IQZMg(parcel, header()) }
    }

    @Test fun nullableValues() {
        val readers = listOf<(Parcel, Int) -> Any?>(
            zeb74::AbO1H, zeb74::WZ7Fl, zeb74::hqaue, zeb74::NCkM5, zeb74::w2JQL, zeb74::cnzKu, zeb74::xmuFQ,
            zeb74::Sh2Pv, zeb74::opVnk, zeb74::WyuJ1, zeb74::dFeXv, zeb74::Fsdr7, zeb74::TdjCy, zeb74::jrjqn,
            zeb74::co_Iv, zeb74::TjS0y, zeb74::mP7mm, zeb74::dLeEL, zeb74::syK5N, zeb74::JAeiC, zeb74::shQRp,
            zeb74::GuZuc, zeb74::ZSASB, zeb74::zeb74, zeb74::JEjUB, zeb74::ZXotZ, zeb74::DTEKl, zeb74::vXNQl,
            zeb74::unouk, zeb74::pvFUE, zeb74::b1bjJ, zeb74::BC3bF, zeb74::rXABv, zeb74::kuYWc, zeb74::uCe0O,
            zeb74::Dsm2k, zeb74::awdOm, zeb74::BXbBn, zeb74::JfcWw, zeb74::pQc_k,
            { q, h -> mutableListOf<Any>().also { zeb74.FBF6k(q, h, it, javaClass.classLoader!!) }.ifEmpty { null } },
            { q, h -> zeb74.cpdRD(q, h, Point.CREATOR) }, { q, h -> zeb74.UBQ4M(q, h, Point.CREATOR) },
            { q, h -> zeb74.wdSQ_(q, h, Point.CREATOR) }, { q, h -> zeb74.yU1hA(q, h, Point.CREATOR) })
        field(1) { writeInt(0) }; field(2) { writeDouble(-0.5) }; field(3) { writeInt(9) }; field(4) { writeLong(10) }
        field(5) { writeFloat(1f) }
        readers.indices.forEach { field(it + 10) }
        field(99) { writeLong(0) }
        rewind()
        assertEquals(false, zeb74.AbO1H(parcel, header()))
        assertEquals(-0.5, zeb74.WZ7Fl(parcel, header())!!, 0.0)
        assertEquals(9, zeb74.hqaue(parcel, header()))
        assertEquals(10L, zeb74.NCkM5(parcel, header()))
        assertEquals(1f, zeb74.w2JQL(parcel, header())!!, 0f)
        readers.forEachIndexed { i, read -> assertNull("reader $i", read(parcel, header())) }
        throwsZSASB { zeb74.hqaue(parcel, header()) }
    }

    @Test fun stringsAndArrays() {
        field(1, pad = 1) { writeString("héllo") }; field(2) { writeString("") }
        field(3, pad = 1) { writeByteArray(byteArrayOf(1, 2, 3)) }
        field(4, pad = 1) { writeInt(3); writeByteArray(byteArrayOf(4)); writeByteArray(null); writeByteArray(ByteArray(0)) }
        field(5) { writeBooleanArray(booleanArrayOf(true, false)) }; field(6) { writeLongArray(longArrayOf(1, -2)) }
        field(7) { writeDoubleArray(doubleArrayOf(0.5)) }; field(8) { writeIntArray(intArrayOf(3, 4)) }
        field(9) { writeFloatArray(floatArrayOf(1.5f)) }; field(10, pad = 2) { writeStringArray(arrayOf("a", null)) }
        rewind()
        assertEquals("héllo", zeb74.cnzKu(parcel, header()))
        assertEquals("", zeb74.cnzKu(parcel, header()))
        assertEquals(listOf<Byte>(1, 2, 3), zeb74.Sh2Pv(parcel, header())!!.toList())
        assertEquals(listOf(listOf<Byte>(4), null, listOf()), zeb74.opVnk(parcel, header())!!.map { it?.toList() })
        assertEquals(listOf(true, false), zeb74.WyuJ1(parcel, header())!!.toList())
        assertEquals(listOf(1L, -2L), zeb74.dFeXv(parcel, header())!!.toList())
        assertEquals(listOf(0.5), zeb74.Fsdr7(parcel, header())!!.toList())
        assertEquals(listOf(3, 4), zeb74.TdjCy(parcel, header())!!.toList())
        assertEquals(listOf(1.5f), zeb74.jrjqn(parcel, header())!!.toList())
        assertEquals(listOf("a", null), zeb74.co_Iv(parcel, header())!!.toList())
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
        assertEquals(listOf("a", "b"), zeb74.xmuFQ(parcel, header()))
        assertEquals(listOf(true, false), zeb74.TjS0y(parcel, header()))
        assertEquals(listOf(5L), zeb74.mP7mm(parcel, header()))
        assertEquals(listOf(2.5), zeb74.dLeEL(parcel, header()))
        assertEquals(listOf(6, 7), zeb74.syK5N(parcel, header()))
        assertEquals(listOf(3.5f), zeb74.JAeiC(parcel, header()))
        assertEquals(listOf<Long>(), zeb74.mP7mm(parcel, header()))
        assertSame(b, zeb74.shQRp(parcel, header())!!.single())
        val out = mutableListOf<Any?>("w")
        zeb74.FBF6k(parcel, header(), out, javaClass.classLoader)
        assertEquals(listOf("w", "x", 3), out)
        assertEquals(listOf(Point(1, 2)), zeb74.yU1hA(parcel, header(), Point.CREATOR))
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
        assertEquals("{1=0.5, 4=1.5}", zeb74.DTEKl(parcel, header()).toString())
        assertEquals("{3=2.0}", zeb74.vXNQl(parcel, header()).toString())
        assertEquals("{5=b}", zeb74.unouk(parcel, header()).toString())
        zeb74.pvFUE(parcel, header())!!.let { assertEquals(6, it.keyAt(0)); assertEquals(listOf<Byte>(9), it.valueAt(0).toList()) }
        assertSame(b, zeb74.BC3bF(parcel, header())!!.get(7))
        assertEquals("{8=true}", zeb74.rXABv(parcel, header()).toString())
        assertEquals("{9=-3}", zeb74.kuYWc(parcel, header()).toString())
        assertEquals("{10=8589934592}", zeb74.uCe0O(parcel, header()).toString())
        atEnd()
    }

    @Test fun bigNumbers() {
        field(1) { writeByteArray(byteArrayOf(0x80.toByte(), 0)) }
        field(2) { writeInt(2); writeByteArray(byteArrayOf(1)); writeByteArray(byteArrayOf(-1)) }
        field(3) { writeByteArray(byteArrayOf(0x04, 0xD2.toByte())); writeInt(2) }
        field(4, pad = 1) { writeInt(1); writeByteArray(byteArrayOf(5)); writeInt(-1) }
        rewind()
        assertEquals(BigInteger("-32768"), zeb74.JEjUB(parcel, header()))
        assertEquals(listOf(BigInteger.ONE, BigInteger("-1")), zeb74.ZXotZ(parcel, header())!!.toList())
        assertEquals(BigDecimal("12.34"), zeb74.ZSASB(parcel, header()))
        assertEquals(listOf(BigDecimal("5E+1")), zeb74.zeb74(parcel, header())!!.toList())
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
        assertEquals("v", zeb74.GuZuc(parcel, header())!!.getString("k"))
        assertSame(b, zeb74.awdOm(parcel, header()))
        assertEquals(pi, zeb74.BXbBn(parcel, header()))
        assertNull(zeb74.BXbBn(parcel, header()))
        assertEquals(listOf(11, 12), ints(zeb74.Dsm2k(parcel, header())))
        assertEquals(listOf(listOf(13), null), zeb74.JfcWw(parcel, header())!!.map(::ints))
        assertEquals(listOf(null, listOf(14)), zeb74.pQc_k(parcel, header())!!.map(::ints))
        zeb74.b1bjJ(parcel, header())!!.let {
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
        assertEquals(Point(1, 2), zeb74.cpdRD(parcel, header(), Point.CREATOR))
        assertEquals(listOf(Point(3, 4), null), zeb74.wdSQ_(parcel, header(), Point.CREATOR)!!.toList())
        assertEquals("{5=Point(5, 6), 6=null}", zeb74.UBQ4M(parcel, header(), Point.CREATOR).toString())
        atEnd()
    }
}
