/*
 * Decodes an object stored in an Android Parcel as a sequence of tagged fields, each led by an int
 * header that packs a field id and a payload size. The expected order is validateObjectHeader to
 * get the object's absolute end, then for each field readHeader and getFieldId to choose a typed
 * reader or skipUnknownField, and finally ensureAtEnd with that end. Every reader calls readSize
 * first, which may consume an extra size int, then either checks a fixed primitive width or
 * records the payload start and, after reading, seeks to start plus size so the next header is
 * found even when the inner read used fewer bytes. A zero size stands for null in the nullable
 * readers, and malformed headers or sizes throw the unchecked ParseException.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/** Reads length-prefixed fields from a {@link Parcel}. */
public class SafeParcelReader {

  /**
   * Holds only static readers, so no instance is made.
   */
  private SafeParcelReader() {}

  /**
   * Reads a field header. The field id and size are taken from it with getFieldId and readSize.
   */
  public static int readHeader(@NonNull Parcel parcel) {
    // The raw int is returned whole; getFieldId and readSize split it, and readSize may consume
    // one more int, so the caller should pick a reader from the id before any size is read.
    return parcel.readInt();
  }

  /**
   * Reads a nested Parcelable with the given creator inside a sized field. The final seek puts the
   * position at the field end whatever the creator consumed: a 12-byte payload starting at 100
   * always leaves the position at 112, skipping bytes it left unread and moving back over any it
   * read too far.
   */
  @Nullable
  public static <T extends Parcelable> T createParcelable(
      @NonNull Parcel parcel, int header, @NonNull Parcelable.Creator<T> creator) {
    int fieldSize = readSize(parcel, header);
    // The start is taken after readSize, so it points at the payload even when the size was stored
    // as a separate int.
    int startPosition = parcel.dataPosition();
    // A zero-size field carries no payload, so returning here leaves the position already past it.
    if (fieldSize == 0) {
      return null;
    }
    // The creator starts at the payload start and is given no length, so only the seek below
    // decides where the next field begins.
    T result = creator.createFromParcel(parcel);

    // Reset the position.
    parcel.setDataPosition(startPosition + fieldSize);
    return result;
  }

  /**
   * A field header packs the field id into the low 16 bits and the payload size into the high 16
   * bits, so 0x00080003 gives size 8. When the high half is all ones, as in 0xffff0003, the size
   * is stored as a separate int after the header and is read here. This advances the parcel in
   * that case, so it must run directly after the header is read, before any start position is
   * taken.
   */
  public static int readSize(@NonNull Parcel parcel, int header) {
    if ((header & 0xffff0000) != 0xffff0000) {
      // The header is signed, so the arithmetic shift copies the sign bit and the mask is needed:
      // 0xfffe0003 shifts to -2 and masks to 65534. Any high half other than 0xffff is the size
      // itself, at most 65534.
      return (header >> 16) & 0xffff;
    } else {
      // The value 0xffff is only an escape and is never returned; the size comes from the next
      // int, which is not range-checked here and may exceed 65535.
      return parcel.readInt();
    }
  }

  /**
   * Skips a field this reader does not handle, using only its size.
   */
  public static void skipUnknownField(@NonNull Parcel parcel, int header) {
    // Because the skip is added to the position after readSize, an extended size int is already
    // consumed and is not counted in the jump.
    final int size = readSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  /**
   * A size of zero means null. Any other size must be exactly 4, and a nonzero int reads as true.
   */
  @Nullable
  public static Boolean readBooleanObject(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    if (fieldSize == 0) {
      return null;
    }
    checkSize(parcel, header, fieldSize, 4);
    return parcel.readInt() != 0;
  }

  /**
   * Unlike readBooleanObject, size zero is not null here; it fails the 4-byte check and throws
   * ParseException.
   */
  public static boolean readBoolean(@NonNull Parcel parcel, int header) {
    readAndCheckSize(parcel, header, 4);
    return parcel.readInt() != 0;
  }

  @Nullable
  public static Double readDoubleObject(@NonNull Parcel parcel, int header) {
    // Same null-then-width order as readBooleanObject with an 8-byte width, so a 4-byte field
    // throws instead of reading half a double.
    int fieldSize = readSize(parcel, header);
    if (fieldSize == 0) {
      return null;
    }
    checkSize(parcel, header, fieldSize, 8);
    return parcel.readDouble();
  }

  public static double readDouble(@NonNull Parcel parcel, int header) {
    // The width check alone fixes how far the position moves, so the fixed-width readers need no
    // start position or final seek.
    readAndCheckSize(parcel, header, 8);
    return parcel.readDouble();
  }

  @Nullable
  public static Integer readIntegerObject(@NonNull Parcel parcel, int header) {
    // Null comes only from size zero; a stored 0 has size 4 and returns Integer 0, so null and
    // zero stay distinct.
    int fieldSize = readSize(parcel, header);
    if (fieldSize == 0) {
      return null;
    }
    checkSize(parcel, header, fieldSize, 4);
    return parcel.readInt();
  }

  public static int readInt(@NonNull Parcel parcel, int header) {
    // With header 0x00040005 this reads field 5 with size 4 and returns the int right after the
    // header.
    readAndCheckSize(parcel, header, 4);
    return parcel.readInt();
  }

  @Nullable
  public static Long readLongObject(@NonNull Parcel parcel, int header) {
    // A zero size gives null; any size other than 8 throws, including 4, so an int field cannot be
    // read here as a long.
    int fieldSize = readSize(parcel, header);
    if (fieldSize == 0) {
      return null;
    }
    checkSize(parcel, header, fieldSize, 8);
    return parcel.readLong();
  }

  public static long readLong(@NonNull Parcel parcel, int header) {
    // An extended header whose following size int is 8 also passes, since readAndCheckSize
    // compares the decoded size, not the header bits.
    readAndCheckSize(parcel, header, 8);
    return parcel.readLong();
  }

  @Nullable
  public static Float readFloatObject(@NonNull Parcel parcel, int header) {
    // Only the width is checked, not how the value was written, so any 4-byte payload is read here
    // as float bits.
    int fieldSize = readSize(parcel, header);
    if (fieldSize == 0) {
      return null;
    }
    checkSize(parcel, header, fieldSize, 4);
    return parcel.readFloat();
  }

  public static float readFloat(@NonNull Parcel parcel, int header) {
    readAndCheckSize(parcel, header, 4);
    return parcel.readFloat();
  }

  /**
   * Short, byte and char are all stored as a full 4-byte int. The cast keeps only the low bits.
   */
  public static short readShort(@NonNull Parcel parcel, int header) {
    readAndCheckSize(parcel, header, 4);
    // For a stored 0x00012345 the cast gives 0x2345, so values outside the short range wrap rather
    // than throw.
    return (short) parcel.readInt();
  }

  public static byte readByte(@NonNull Parcel parcel, int header) {
    readAndCheckSize(parcel, header, 4);
    // byte is signed, so a stored 200 comes back as -56.
    return (byte) parcel.readInt();
  }

  public static char readChar(@NonNull Parcel parcel, int header) {
    readAndCheckSize(parcel, header, 4);
    // char is unsigned, so a stored -1 comes back as 0xffff.
    return (char) parcel.readInt();
  }

  /**
   * A zero-size field gives null. This is distinct from an empty string, which has a nonzero
   * payload.
   */
  @Nullable
  public static String createString(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    final String value = parcel.readString();
    parcel.setDataPosition(startPosition + fieldSize);
    return value;
  }

  @Nullable
  public static ArrayList<String> createStringList(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    // The count and strings inside the payload are decoded by Parcel.createStringArrayList; only a
    // zero field size is turned into null by this method.
    final ArrayList<String> value = parcel.createStringArrayList();
    parcel.setDataPosition(startPosition + fieldSize);
    return value;
  }

  @Nullable
  public static byte[] createByteArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    // createByteArray reads its own length prefix from the payload, so the array length and the
    // field size are separate numbers, and the field size covers the prefix as well as the bytes.
    final byte[] value = parcel.createByteArray();
    parcel.setDataPosition(startPosition + fieldSize);
    return value;
  }

  @Nullable
  public static byte[][] createByteArrayArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }

    // A negative count makes the array allocation throw NegativeArraySizeException. Zero gives an
    // empty array.
    final int count = parcel.readInt();
    final byte[][] array = new byte[count][];
    for (int i = 0; i < count; ++i) {
      // Each row has its own length prefix, so rows can differ in length and are read back to
      // back.
      array[i] = parcel.createByteArray();
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static boolean[] createBooleanArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }

    // The count and elements come from Parcel's own array format; the stored size only decides
    // where the next field begins, as in the other primitive array readers below.
    final boolean[] array = parcel.createBooleanArray();
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static long[] createLongArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }

    final long[] array = parcel.createLongArray();
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static double[] createDoubleArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }

    final double[] array = parcel.createDoubleArray();
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static int[] createIntArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }

    final int[] array = parcel.createIntArray();
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static float[] createFloatArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }

    final float[] array = parcel.createFloatArray();
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static String[] createStringArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }

    // Like createStringList but returns a String[], with the element format of
    // Parcel.createStringArray.
    final String[] array = parcel.createStringArray();
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  /**
   * Unlike createBooleanArray, the count and values are read here directly rather than by Parcel's
   * array reader, and each value is boxed into the list.
   */
  @Nullable
  public static ArrayList<Boolean> createBooleanList(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    ArrayList<Boolean> list = new ArrayList<>();
    // A count of zero or below leaves the list empty. The final seek still moves past the whole
    // field.
    int count = parcel.readInt();
    for (int i = 0; i < count; i++) {
      // Each boolean takes a full int and any nonzero int is true, the same rule as readBoolean.
      list.add(parcel.readInt() != 0);
    }

    parcel.setDataPosition(startPosition + fieldSize);
    return list;
  }

  @Nullable
  public static ArrayList<Long> createLongList(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    ArrayList<Long> list = new ArrayList<>();
    int count = parcel.readInt();
    for (int i = 0; i < count; i++) {
      // Elements are 8-byte longs after a 4-byte count, so count 3 reads 4 + 3 * 8 = 28 bytes from
      // the payload start before the seek.
      list.add(parcel.readLong());
    }

    parcel.setDataPosition(startPosition + fieldSize);
    return list;
  }

  @Nullable
  public static ArrayList<Double> createDoubleList(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    ArrayList<Double> list = new ArrayList<>();
    int count = parcel.readInt();
    for (int i = 0; i < count; i++) {
      // Same layout as createLongList, with each 8-byte element read as a double.
      list.add(parcel.readDouble());
    }

    parcel.setDataPosition(startPosition + fieldSize);
    return list;
  }

  @Nullable
  public static ArrayList<Integer> createIntegerList(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    ArrayList<Integer> list = new ArrayList<>();
    int count = parcel.readInt();
    for (int i = 0; i < count; i++) {
      // Elements are 4-byte ints, so count 2 reads 4 + 2 * 4 = 12 bytes.
      list.add(parcel.readInt());
    }

    parcel.setDataPosition(startPosition + fieldSize);
    return list;
  }

  @Nullable
  public static ArrayList<Float> createFloatList(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    ArrayList<Float> list = new ArrayList<>();
    int count = parcel.readInt();
    for (int i = 0; i < count; i++) {
      // Floats are 4 bytes each, the same spacing as createIntegerList.
      list.add(parcel.readFloat());
    }

    parcel.setDataPosition(startPosition + fieldSize);
    return list;
  }

  @Nullable
  public static ArrayList<IBinder> createIBinderList(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    // Element count and binders are laid out by the platform's own list format. The final seek
    // still bounds the field by its stored size.
    ArrayList<IBinder> list = parcel.createBinderArrayList();

    parcel.setDataPosition(startPosition + fieldSize);
    return list;
  }

  @Nullable
  public static Bundle createBundle(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    // Parcel.readBundle reads the bundle's own length and contents from the payload start.
    final Bundle value = parcel.readBundle();
    parcel.setDataPosition(startPosition + fieldSize);
    return value;
  }

  @Nullable
  public static BigDecimal createBigDecimal(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    // The value is an unscaled two's-complement big-endian integer followed by a scale. The bytes
    // {0x04, 0xD2} are 1234, and with scale 2 they give 12.34.
    final byte[] bytes = parcel.createByteArray();
    // The scale follows the byte array directly; a negative scale multiplies by a power of ten, so
    // bytes for 5 with scale -2 give 500.
    int scale = parcel.readInt();
    final BigDecimal value = new BigDecimal(new BigInteger(bytes), scale);
    parcel.setDataPosition(startPosition + fieldSize);
    return value;
  }

  /**
   * Each element repeats createBigDecimal's layout, a byte array then an int scale, with no
   * per-element null marker, so every slot is filled or the read throws.
   */
  @Nullable
  public static BigDecimal[] createBigDecimalArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    final int count = parcel.readInt();
    final BigDecimal[] array = new BigDecimal[count];
    for (int i = 0; i < count; ++i) {
      byte[] bytes = parcel.createByteArray();
      int scale = parcel.readInt();
      array[i] = new BigDecimal(new BigInteger(bytes), scale);
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static BigInteger createBigInteger(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    // The bytes are two's-complement big-endian, so a leading byte of 0x80 or above makes the
    // value negative.
    final byte[] bytes = parcel.createByteArray();
    // BigInteger rejects a zero-length array with NumberFormatException, so an empty byte array in
    // the payload throws here rather than giving zero.
    final BigInteger value = new BigInteger(bytes);
    parcel.setDataPosition(startPosition + fieldSize);
    return value;
  }

  @Nullable
  public static BigInteger[] createBigIntegerArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    final int count = parcel.readInt();
    final BigInteger[] array = new BigInteger[count];
    for (int i = 0; i < count; ++i) {
      final byte[] bytes = parcel.createByteArray();
      // Elements follow createBigInteger's layout back to back after the count, each with its own
      // byte length.
      array[i] = new BigInteger(bytes);
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static SparseArray<Double> createDoubleSparseArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    SparseArray<Double> array = new SparseArray<>();
    final int count = parcel.readInt();
    for (int i = 0; i < count; ++i) {
      // SparseArray.append is fastest when keys arrive in ascending order. A repeated key keeps
      // the last value read.
      array.append(parcel.readInt(), parcel.readDouble());
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static SparseArray<Float> createFloatSparseArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    SparseArray<Float> array = new SparseArray<>();
    final int count = parcel.readInt();
    for (int i = 0; i < count; ++i) {
      // Each entry is a 4-byte key followed by a 4-byte float, read as pairs in written order.
      array.append(parcel.readInt(), parcel.readFloat());
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static SparseArray<String> createStringSparseArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    SparseArray<String> array = new SparseArray<>();
    final int count = parcel.readInt();
    for (int i = 0; i < count; ++i) {
      // Same key-then-value pairs as createDoubleSparseArray, with each value read by
      // Parcel.readString.
      array.append(parcel.readInt(), parcel.readString());
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static SparseArray<byte[]> createByteArraySparseArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    final int count = parcel.readInt();
    // The count is used as the initial capacity, since exactly count entries follow.
    SparseArray<byte[]> array = new SparseArray<>(count);
    for (int i = 0; i < count; ++i) {
      // Each value is a length-prefixed byte array read by createByteArray right after its key.
      array.append(parcel.readInt(), parcel.createByteArray());
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  /**
   * Unlike the other sparse readers, each value is a raw slice of the stream copied into its own
   * Parcel, so entries are copied here, not decoded.
   */
  @Nullable
  public static SparseArray<Parcel> createParcelSparseArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }

    final int count = parcel.readInt();
    SparseArray<Parcel> array = new SparseArray<>();
    for (int i = 0; i < count; ++i) {
      final int key = parcel.readInt();
      // Each entry is a key, a byte length, then that many raw bytes. A length of zero stores null
      // under the key.
      final int size = parcel.readInt();
      if (size != 0) {
        final int dataPos = parcel.dataPosition();
        Parcel p = Parcel.obtain();
        // The bytes are copied by offset, so the position is moved past them explicitly on the
        // next lines. Each entry comes from Parcel.obtain, and the caller owns it and should
        // recycle it.
        p.appendFrom(parcel, dataPos, size);
        array.append(key, p);
        parcel.setDataPosition(dataPos + size);
      } else {
        array.append(key, null);
      }
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static SparseArray<IBinder> createIBinderSparseArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    final int count = parcel.readInt();
    SparseArray<IBinder> array = new SparseArray<>(count);
    for (int i = 0; i < count; ++i) {
      // Each entry is a key followed by one binder read with readStrongBinder; as in
      // createByteArraySparseArray, count also sets the initial capacity.
      array.append(parcel.readInt(), parcel.readStrongBinder());
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static SparseBooleanArray createSparseBooleanArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    // Unlike the int and long sparse readers below, the pairs here are decoded by
    // Parcel.readSparseBooleanArray in its own format.
    final SparseBooleanArray array = parcel.readSparseBooleanArray();
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static SparseIntArray createSparseIntArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    SparseIntArray array = new SparseIntArray();
    final int count = parcel.readInt();
    for (int i = 0; i < count; ++i) {
      // Each entry is two ints, key then value, so count 2 reads 4 + 2 * 8 = 20 bytes.
      array.append(parcel.readInt(), parcel.readInt());
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static SparseLongArray createSparseLongArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    SparseLongArray array = new SparseLongArray();
    final int count = parcel.readInt();
    for (int i = 0; i < count; ++i) {
      // Each entry is a 4-byte key and an 8-byte long, so count 2 reads 4 + 2 * 12 = 28 bytes.
      array.append(parcel.readInt(), parcel.readLong());
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  /**
   * Returns a new Parcel holding a copy of this field's raw payload, from Parcel.obtain, for the
   * caller to recycle. Returns null for an empty field.
   */
  @Nullable
  public static Parcel createParcel(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    Parcel p = Parcel.obtain();
    // The copy starts at the payload start rather than the header, and the explicit seek below
    // moves past it.
    p.appendFrom(parcel, startPosition, fieldSize);
    parcel.setDataPosition(startPosition + fieldSize);
    return p;
  }

  @Nullable
  public static IBinder readIBinder(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    // Exactly one binder is read with readStrongBinder; the stored size, not the binder object's
    // length, moves the position on.
    final IBinder value = parcel.readStrongBinder();
    parcel.setDataPosition(startPosition + fieldSize);
    return value;
  }

  @Nullable
  public static PendingIntent readPendingIntent(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    // Reads with the platform's pending-intent reader. It may itself give null inside a nonzero
    // field.
    final PendingIntent value = PendingIntent.readPendingIntentOrNullFromParcel(parcel);
    parcel.setDataPosition(startPosition + fieldSize);
    return value;
  }

  @Nullable
  public static Parcel[] createParcelArray(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    // Entries follow the same length-then-bytes layout as in createParcelSparseArray. A zero
    // length leaves a null slot, so the array length always equals count.
    final int count = parcel.readInt();
    final Parcel[] array = new Parcel[count];
    for (int i = 0; i < count; ++i) {
      final int size = parcel.readInt();
      if (size != 0) {
        final int pos = parcel.dataPosition();
        Parcel p = Parcel.obtain();
        p.appendFrom(parcel, pos, size);
        array[i] = p;
        parcel.setDataPosition(pos + size);
      } else {
        array[i] = null;
      }
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  /**
   * Appends into the caller's list rather than returning one. A zero-size field leaves the list
   * unchanged.
   */
  public static void readList(
      @NonNull Parcel parcel,
      int header,
      @NonNull List outList,
      @NonNull ClassLoader loader) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return;
    }
    // The loader is handed to Parcel.readList to resolve the classes of the values it reads.
    parcel.readList(outList, loader);
    parcel.setDataPosition(startPosition + fieldSize);
  }

  @Nullable
  public static ArrayList<Parcel> createParcelList(@NonNull Parcel parcel, int header) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }

    // Same layout as createParcelArray, but null entries are added to the list, so its size always
    // equals count.
    final int count = parcel.readInt();
    ArrayList<Parcel> array = new ArrayList<>();
    for (int i = 0; i < count; ++i) {
      final int size = parcel.readInt();
      if (size != 0) {
        final int pos = parcel.dataPosition();
        Parcel p = Parcel.obtain();
        p.appendFrom(parcel, pos, size);
        array.add(p);
        parcel.setDataPosition(pos + size);
      } else {
        array.add(null);
      }
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  /**
   * Unlike createTypedArray, whose element layout is Parcel's, this reads keys and presence flags
   * itself and calls the creator once per present value.
   */
  @Nullable
  public static <T> SparseArray<T> createTypedSparseArray(
      @NonNull Parcel parcel, int header, @NonNull Parcelable.Creator<T> creator) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    final int count = parcel.readInt();
    SparseArray<T> array = new SparseArray<>();
    for (int i = 0; i < count; ++i) {
      // Each entry is a key, an int presence flag, and then the value only when the flag is
      // nonzero.
      final int key = parcel.readInt();
      final boolean isPresent = parcel.readInt() != 0;
      // The creator reads straight after the flag with no per-value size, so each value must use
      // exactly its written bytes; only the final seek bounds the field as a whole.
      final T value = isPresent ? creator.createFromParcel(parcel) : null;
      array.append(key, value);
    }
    parcel.setDataPosition(startPosition + fieldSize);
    return array;
  }

  @Nullable
  public static <T> T[] createTypedArray(
      @NonNull Parcel parcel, int header, @NonNull Parcelable.Creator<T> creator
  ) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    // The element layout comes from Parcel.createTypedArray. The stored size still sets where the
    // next field begins.
    final T[] value = parcel.createTypedArray(creator);
    parcel.setDataPosition(startPosition + fieldSize);
    return value;
  }

  @Nullable
  public static <T> ArrayList<T> createTypedList(
      @NonNull Parcel parcel, int header, @NonNull Parcelable.Creator<T> creator
  ) {
    int fieldSize = readSize(parcel, header);
    int startPosition = parcel.dataPosition();
    if (fieldSize == 0) {
      return null;
    }
    // Same as createTypedArray, but Parcel.createTypedArrayList builds an ArrayList instead of an
    // array.
    final ArrayList<T> value = parcel.createTypedArrayList(creator);
    parcel.setDataPosition(startPosition + fieldSize);
    return value;
  }

  /**
   * Reads the outer object header and returns the absolute position where the object ends. Callers
   * read fields until they reach this position, then pass it to ensureAtEnd.
   */
  public static int validateObjectHeader(@NonNull Parcel parcel) {
    // The object header is parsed like any field header, so a large object size comes from the
    // extended size int after it.
    int header = readHeader(parcel);
    final int size = readSize(parcel, header);
    final int start = parcel.dataPosition();
    // Only the low 16 bits of the header are compared as the object id. The size comes from the
    // high half or from the following int.
    if (getFieldId(header) != 0x4f45) {
      throw new ParseException(
          "Expected object header. Got 0x" + Integer.toHexString(header), parcel);
    }
    // A huge size can wrap the int sum below start. The second test rejects a payload that would
    // run past the end of the parcel data.
    final int end = start + size;
    if (end < start || end > parcel.dataSize()) {
      throw new ParseException(
          "Size read is invalid start=" + start + " end=" + end, parcel);
    }

    // The end is absolute: start 8 with size 40 returns 48, the value ensureAtEnd later compares
    // with dataPosition.
    return end;
  }

  /**
   * Throws whenever the position is not exactly at end, whether field reads stopped short of it or
   * ran past it.
   */
  public static void ensureAtEnd(@NonNull Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new ParseException("Overread allowed size end=" + end, parcel);
    }
  }

  /**
   * The message always carries the current position and total data size, so a failed read shows
   * where parsing stopped.
   */
  public static class ParseException extends RuntimeException {
    public ParseException(@NonNull String message, @NonNull Parcel parcel) {
      super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
  }

  /**
   * Reads the size itself, then requires it to equal the fixed width of a primitive. A mismatch
   * throws rather than reading past the field.
   */
  private static void readAndCheckSize(Parcel parcel, int header, int size) {
    // readSize runs first, so an extended size int is consumed even when the check then fails.
    int objectSize = readSize(parcel, header);
    if (objectSize != size) {
      throw new ParseException(
          "Expected size " + size + " got " + objectSize + " (0x" + Integer.toHexString(objectSize)
              + ")", parcel);
    }
  }

  /**
   * Same rule as readAndCheckSize for a size the caller has already read. Nullable readers use it
   * because they must test for size zero first.
   */
  private static void checkSize(Parcel parcel, int header, int objectSize, int size) {
    if (objectSize != size) {
      throw new ParseException(
          "Expected size " + size + " got " + objectSize + " (0x" + Integer.toHexString(objectSize)
              + ")", parcel);
    }
  }

  /**
   * Returns the field id: the cast keeps only the low 16 bits, unsigned, so 0x00080003 gives 3 and
   * 0xffff0003 gives 3.
   */
  public static int getFieldId(int header) {
    // The int-to-char cast takes the low 16 bits unsigned, and widening back to int never
    // sign-extends, so ids range from 0 to 65535.
    return (char) header;
  }
}
