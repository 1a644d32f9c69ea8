/*
 * Bundles a metadata loader, a short-number loader and a path provider rooted at the
 * phone-metadata resource prefix into one object. A shared INSTANCE is created when the class is
 * first initialised. The three public fields are final and built by field initialisers, which run
 * before the constructor body. Callers read them directly, not through methods.
 */
package app.phone;

import app.actions.IndexedAction;

import app.helpers.MetadataPathProvider;

import app.phonedata.MetadataLoader;
import app.phonedata.ShortNumberLoader;

import app.providers.IndexedProvider;

import app.util.LazyHolder;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneMetadataRegistry {
    /**
     * Built during class initialisation, so code that goes through INSTANCE shares one set of
     * loaders, though the public constructor still allows more instances.
     */
    public static final PhoneMetadataRegistry INSTANCE = new PhoneMetadataRegistry();
    /**
     * Resource path prefix of the phone number metadata.
     */
    private static final String METADATA_FILE_PREFIX = "/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto";

    /**
     * Resource path prefix of the alternate-format metadata.
     */
    private static final String ALTERNATE_FORMAT_FILE_PREFIX = "/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto";

    /**
     * Resource path prefix of the short number metadata.
     */
    private static final String SHORT_CODE_FILE_PREFIX = "/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto";

    public final MetadataLoader metadataLoader = new MetadataLoader();
    public final ShortNumberLoader shortNumberLoader = new ShortNumberLoader();
    public final MetadataPathProvider phoneMetadataFiles = new MetadataPathProvider(PhoneMetadataRegistry.METADATA_FILE_PREFIX);

    public PhoneMetadataRegistry() {
        new LazyHolder(new IndexedAction(21));
        new LazyHolder(new IndexedProvider(21));
        new ConcurrentHashMap<>();
        SHORT_CODE_FILE_PREFIX.concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        ALTERNATE_FORMAT_FILE_PREFIX.concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
