/*
 * Holds a fixed set of JSON type adapters and factories, all built once in the static initializer
 * when the class first loads. Exact-class factories cover Class, BitSet, the atomics, Number,
 * String, StringBuilder, StringBuffer, URL, URI, UUID, Currency and Locale. Hierarchy factories
 * cover InetAddress and JsonElement, and primitive/wrapper factories cover boolean, byte, short,
 * int and char. Several adapters are exposed as fields without any factory around them.
 */
package app.json.adapters;

import converters.SimpleAdapter;

import json.IdTypeAdapter;
import json.JsonElement;
import json.NullSafeAdapter;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Abstract with no instance members, so it is used only through its static fields.
 */
public abstract class TypeAdapters {
    public static final IdTypeAdapter objectFactory;
    public static final SimpleAdapter stringAdapter;
    public static final GenericAdapter objectTypeAdapter;
    public static final JsonElementAdapter jsonElementTypeAdapter;
    public static final GenericAdapter enumAdapter;

    public static final PrimitiveWrapperAdapterFactory booleanFactory;
    public static final PrimitiveWrapperAdapterFactory byteFactory;
    public static final PrimitiveWrapperAdapterFactory shortFactory;
    public static final PrimitiveWrapperAdapterFactory integerFactory;
    public static final PrimitiveWrapperAdapterFactory characterFactory;

    public static final IdTypeAdapter jsonElementFactory;
    public static final IdTypeAdapter collectionFactory;

    public static final SingleTypeAdapterFactory classFactory;
    public static final SingleTypeAdapterFactory bitSetFactory;
    public static final SingleTypeAdapterFactory atomicIntegerFactory;
    public static final SingleTypeAdapterFactory atomicBooleanFactory;
    public static final SingleTypeAdapterFactory atomicIntegerArrayFactory;
    public static final SingleTypeAdapterFactory numberFactory;
    public static final SingleTypeAdapterFactory stringFactory;
    public static final SingleTypeAdapterFactory stringBuilderFactory;
    public static final SingleTypeAdapterFactory stringBufferFactory;
    public static final SingleTypeAdapterFactory urlFactory;
    public static final SingleTypeAdapterFactory uriFactory;
    public static final SingleTypeAdapterFactory inetAddressFactory;
    public static final SingleTypeAdapterFactory uuidFactory;
    public static final SingleTypeAdapterFactory currencyFactory;
    public static final SingleTypeAdapterFactory localeFactory;
    public static final SingleTypeAdapterFactory jsonElementHierarchyFactory;

    static {
        IdTypeAdapter classAdapter = new IdTypeAdapter(11);
        // Class, BitSet, the three atomic types and Currency are wrapped in NullSafeAdapter before
        // being registered; the other exact-class adapters are registered without a wrapper.
        SingleTypeAdapterFactory factoryClass = new SingleTypeAdapterFactory(Class.class, new NullSafeAdapter(classAdapter, 2), 0);
        classFactory = factoryClass;

        IdTypeAdapter bitSetAdapter = new IdTypeAdapter(4);
        SingleTypeAdapterFactory factoryBitset = new SingleTypeAdapterFactory(BitSet.class, new NullSafeAdapter(bitSetAdapter, 2), 0);
        bitSetFactory = factoryBitset;

        IdTypeAdapter booleanAdapter = new IdTypeAdapter(15);
        // Stored as a field only; no factory in this block wraps it.
        objectFactory = new IdTypeAdapter(17);
        // Boolean.TYPE is the primitive boolean class, so fields of type boolean and Boolean both
        // resolve to booleanAdapter.
        PrimitiveWrapperAdapterFactory factoryBoolean = new PrimitiveWrapperAdapterFactory(Boolean.TYPE, Boolean.class, booleanAdapter);
        booleanFactory = factoryBoolean;

        IdTypeAdapter byteAdapter = new IdTypeAdapter(18);
        PrimitiveWrapperAdapterFactory factoryByte = new PrimitiveWrapperAdapterFactory(Byte.TYPE, Byte.class, byteAdapter);
        byteFactory = factoryByte;

        IdTypeAdapter shortAdapter = new IdTypeAdapter(19);
        PrimitiveWrapperAdapterFactory factoryShort = new PrimitiveWrapperAdapterFactory(Short.TYPE, Short.class, shortAdapter);
        shortFactory = factoryShort;

        IdTypeAdapter integerAdapter = new IdTypeAdapter(20);
        PrimitiveWrapperAdapterFactory factoryInteger = new PrimitiveWrapperAdapterFactory(Integer.TYPE, Integer.class, integerAdapter);
        integerFactory = factoryInteger;

        IdTypeAdapter atomicIntegerAdapter = new IdTypeAdapter(21);
        SingleTypeAdapterFactory factoryAtomicInteger = new SingleTypeAdapterFactory(AtomicInteger.class, new NullSafeAdapter(atomicIntegerAdapter, 2), 0);
        atomicIntegerFactory = factoryAtomicInteger;

        IdTypeAdapter boolAtomic = new IdTypeAdapter(22);
        SingleTypeAdapterFactory factoryAtomicBoolean = new SingleTypeAdapterFactory(AtomicBoolean.class, new NullSafeAdapter(boolAtomic, 2), 0);
        atomicBooleanFactory = factoryAtomicBoolean;

        IdTypeAdapter atomicIntegerArrayAdapter = new IdTypeAdapter(16);
        SingleTypeAdapterFactory factoryAtomicIntegerArray = new SingleTypeAdapterFactory(AtomicIntegerArray.class, new NullSafeAdapter(atomicIntegerArrayAdapter, 2), 0);
        atomicIntegerArrayFactory = factoryAtomicIntegerArray;

        jsonElementFactory = new IdTypeAdapter(23);
        IdTypeAdapter numberAdapter = new IdTypeAdapter(26);
        // Matching is by exact raw class, so this factory answers only for Number itself and not
        // for Integer or Double, which are handled by their own factories or by none here.
        SingleTypeAdapterFactory factoryNumber = new SingleTypeAdapterFactory(Number.class, numberAdapter, 0);
        numberFactory = factoryNumber;

        IdTypeAdapter characterAdapter = new IdTypeAdapter(27);
        PrimitiveWrapperAdapterFactory factoryCharacter = new PrimitiveWrapperAdapterFactory(Character.TYPE, Character.class, characterAdapter);
        characterFactory = factoryCharacter;

        IdTypeAdapter stringTypeAdapter = new IdTypeAdapter(28);
        // stringAdapter is a separate SimpleAdapter, not the adapter the String factory returns.
        stringAdapter = new SimpleAdapter(1);
        collectionFactory = new IdTypeAdapter(2);
        // Only String itself matches; StringBuilder and StringBuffer get their own factories
        // below.
        SingleTypeAdapterFactory factoryString = new SingleTypeAdapterFactory(String.class, stringTypeAdapter, 0);
        stringFactory = factoryString;

        IdTypeAdapter stringBuilderAdapter = new IdTypeAdapter(3);
        SingleTypeAdapterFactory factoryStringBuilder = new SingleTypeAdapterFactory(StringBuilder.class, stringBuilderAdapter, 0);
        stringBuilderFactory = factoryStringBuilder;

        IdTypeAdapter stringBufferAdapter = new IdTypeAdapter(5);
        SingleTypeAdapterFactory factoryStringBuffer = new SingleTypeAdapterFactory(StringBuffer.class, stringBufferAdapter, 0);
        stringBufferFactory = factoryStringBuffer;

        IdTypeAdapter urlAdapter = new IdTypeAdapter(6);
        SingleTypeAdapterFactory factoryUrl = new SingleTypeAdapterFactory(URL.class, urlAdapter, 0);
        urlFactory = factoryUrl;

        IdTypeAdapter uriAdapter = new IdTypeAdapter(7);
        SingleTypeAdapterFactory factoryUri = new SingleTypeAdapterFactory(URI.class, uriAdapter, 0);
        uriFactory = factoryUri;

        IdTypeAdapter inetAddressAdapter = new IdTypeAdapter(8);
        // Uses hierarchy mode, so subclasses of InetAddress such as Inet4Address also match, and
        // each is served through a new HierarchyAdapter.
        SingleTypeAdapterFactory factoryInetAddress = new SingleTypeAdapterFactory(InetAddress.class, inetAddressAdapter, 1);
        inetAddressFactory = factoryInetAddress;

        IdTypeAdapter uuidAdapter = new IdTypeAdapter(9);
        SingleTypeAdapterFactory factoryUuid = new SingleTypeAdapterFactory(UUID.class, uuidAdapter, 0);
        uuidFactory = factoryUuid;

        IdTypeAdapter currencyAdapter = new IdTypeAdapter(10);
        SingleTypeAdapterFactory factoryCurrency = new SingleTypeAdapterFactory(Currency.class, new NullSafeAdapter(currencyAdapter, 2), 0);
        currencyFactory = factoryCurrency;

        objectTypeAdapter = new GenericAdapter(5);
        // The JsonElement adapter published here is wrapped in a JsonElementAdapter and is
        // separate from the one used by the hierarchy factory at the end.
        jsonElementTypeAdapter = new JsonElementAdapter(new IdTypeAdapter(12), 3);

        IdTypeAdapter locale = new IdTypeAdapter(13);
        SingleTypeAdapterFactory factoryLocale = new SingleTypeAdapterFactory(Locale.class, locale, 0);
        localeFactory = factoryLocale;

        IdTypeAdapter jsonElementHist = new IdTypeAdapter(14);
        // Hierarchy mode, so JsonElement and every subclass of it match this factory.
        SingleTypeAdapterFactory factoryJsonElementHier = new SingleTypeAdapterFactory(JsonElement.class, jsonElementHist, 1);
        jsonElementHierarchyFactory = factoryJsonElementHier;

        // Kept as a field; no factory is built for it in this class.
        enumAdapter = new GenericAdapter(6);
    }
}
