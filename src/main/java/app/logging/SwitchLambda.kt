/*
 * Packs many small zero-argument callbacks into one function class. Each instance holds a target
 * and a kind number, and invoke switches on the kind to decide how the target is used. Some kinds
 * build log message text, some forward to a wrapped function, and some read a property. A few do
 * real work: lazily attaching a graphics context to a draw node, making a locked copy of an
 * options object, finding classpath roots by parsing zip central directories, and saving settings
 * or market choices before launching a follow-up coroutine. The kind is fixed at construction, so
 * the caller must pair each kind with a target of the type that branch casts to; a mismatch fails
 * with ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.logging

import actions.ActionHandler
import androidx.lifecycle.viewModelScope
import clicks.ClickHandlerNode
import clicks.LongClickHandlerNode
import clicks.onClick
import clicks.onLongClick
import com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.presentation.settings.MarketsConfigViewModel
import com.dorravex.presentation.settings.SettingsViewModel
import config.VennConfig
import coroutinecontext.ContextElements
import draw.CacheDrawNode
import draw.GraphicsContextHolder
import filesystem.Path
import filesystem.SourceBuffers
import filesystem.ZipFileSystem
import gallery.GalleryPages
import io.sentry.h1_2
import kotlin.jvm.internal.C_2
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nodes.NodeOwners
import notifications.NotificationBuilder
import options.OptionValue
import options.Options
import options.OptionsChange
import options.OptionsConfig
import options.locked
import options.value
import paths.PathFactory
import payloads.NotificationFeatures
import payloads.NotificationPayload
import config.VennSharedPreferences
import preferences.LocaleSharedPreferences
import currency.CurrencyHandler
import resourcefs.EntryFilter
import resourcefs.EocdRecord
import resourcefs.ResourceFileSystem
import resourcefs.ZipEntry
import resourcefs.ZipFiles
import settingsui.ApplySettingsTask
import settingsui.MarketChangedTask
import settingsui.MarketUnchangedTask
import settingsui.ShowSettingsItem
import settingsui.StoreChangedTask
import app.ui.util2.AppUtils
import types.TypedEntry
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.URI
import java.util.Collections

/**
 * Target and kind are public JVM fields, so they can be read without accessors; any kind not
 * matched below, including kinds above 28, falls into the long-click branch.
 */
class SwitchLambda(target: Any?, kind: Int) : () -> Any? {
    @JvmField
    val target: Any? = target

    @JvmField
    val kind: Int = kind

    /**
     * Stores the action as the target with kind 9, so invoke appends it to the action-performed
     * log message.
     */
    constructor(handler: ActionHandler, action: h1_2) : this(action, 9)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch returns or throws, so no path leaves the when without a result; the result
        // is untyped, and the caller must know which kind it created.
        when (this.kind) {
            0 -> return "PushBase_8.3.0_MoEPushHelper isFromMoEngagePlatform() : "
            // Kinds 1, 2, 6, 7, 8, 10, 14, 18, 19, 21, 22 and 25 all forward to a wrapped
            // zero-argument function and return its result.
            1 -> return (this.target as () -> Any?).invoke()
            2 -> return (this.target as () -> Any?).invoke()
            3 -> {
                val node = this.target as CacheDrawNode
                // The holder is created on first use and stored on the node, so later calls return
                // the same instance.
                var holder = node.contextHolder
                if (holder == null) {
                    holder = GraphicsContextHolder()
                    node.contextHolder = holder
                }
                // The context is fetched from the node's owner only while the holder has none, and
                // reset is called before the new context is stored.
                if (holder.graphicsContext == null) {
                    val graphicsContext = NodeOwners.requireOwner(node).graphicsContext
                    holder.reset()
                    holder.graphicsContext = graphicsContext
                }
                return holder
            }
            4 -> return "PushBase_8.3.0_ImageHelper getBitmapFromUrl(): Image Url is Blank"
            // Reaches the auto-dismiss time through three casts from builder to payload to
            // features; a payload or features object of another type throws ClassCastException.
            5 -> return "PushBase_8.3.0_NotificationBuilder addAutoDismissIfAny() : Dismiss time: " +
                (((this.target as NotificationBuilder).payload as NotificationPayload).features as NotificationFeatures).autoDismissTime
            6 -> return (this.target as () -> Any?).invoke()
            7 -> return (this.target as () -> Any?).invoke()
            8 -> return (this.target as () -> Any?).invoke()
            9 -> return "PushBase_8.3.0_ActionHandler onActionPerformed() : " + this.target
            10 -> return (this.target as () -> Any?).invoke()
            // Kind 11 returns the target itself, acting as a constant supplier.
            11 -> return this.target
            12 -> {
                // Copies every option into a fresh options object, applies the change and locks the copy
                val changeOptions = OptionsChange.DEFAULT
                val config = this.target as OptionsConfig
                val current = config.options
                val copy = Options()
                // Only instance fields are visited and static ones are skipped. Each field holding
                // an OptionValue gets a new OptionValue in the copy, built from the old value and
                // owned by the copy. Null fields, and fields of other types, keep whatever the
                // fresh Options() set.
                for (field in Options::class.java.declaredFields) {
                    if ((field.modifiers and Modifier.STATIC) == 0) {
                        // Makes get and set work on fields that are not public.
                        field.isAccessible = true
                        val option = field.get(current) as? OptionValue
                        if (option != null) {
                            field.name.startsWith("is")
                            val getterName = "get" + field.name.replaceFirstChar { it.uppercaseChar() }
                            C_2(Options::class, field.name, getterName)
                            val value = option.value
                            field.set(copy, OptionValue(value, copy))
                        }
                    }
                }
                // The change is applied to the copy before it is locked, and only the copy is
                // passed in, so the current options object is not modified here.
                changeOptions.invoke(copy)
                copy.locked = true
                return OptionsConfig(copy)
            }
            13 -> {
                // Classpath roots: plain directories first, then the jars found through their manifests
                val resourceFileSystem = this.target as ResourceFileSystem
                val classLoader = resourceFileSystem.classLoader
                // Directory roots come from every class-loader resource for the empty name whose
                // URL uses the file protocol; URLs with any other protocol are dropped.
                val directoryRoots = ArrayList<Pair<Any, Path>>()
                val systemFileSystem = resourceFileSystem.systemFileSystem
                for (url in Collections.list(classLoader.getResources(""))) {
                    val pair = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(systemFileSystem, PathFactory.fromFile(File(url.toURI())))
                    }
                    if (pair != null) {
                        directoryRoots.add(pair)
                    }
                }
                val jarRoots = ArrayList<Pair<Any, Path>>()
                // Jars are found through the manifest resource inside each one. Only URLs starting
                // with jar:file: are handled.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val location = url.toString()
                    var pair: Pair<Any, Path>? = null
                    if (location.startsWith("jar:file:")) {
                        // The text between the leading "jar:" and the last '!' is the jar's file
                        // URI; for example, jar:file:/a/b.jar!/META-INF/MANIFEST.MF gives
                        // file:/a/b.jar. A URL without '!' is skipped.
                        val separator = location.lastIndexOf("!")
                        if (separator != -1) {
                            val zipPath = PathFactory.fromFile(File(URI.create(location.substring(4, separator))))
                            val predicate = EntryFilter.INSTANCE
                            val fileHandle = systemFileSystem.openReadOnly(zipPath)
                            val zipFileSystem = try {
                                // The end-of-central-directory record is at least 22 bytes long,
                                // so the search starts 22 bytes before the end; a shorter file is
                                // rejected.
                                var scanOffset = fileHandle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // A zip comment is at most 65535 bytes, so the backward search
                                // goes at most 65536 bytes below the first candidate and never
                                // below offset 0.
                                val stopOffset = max(scanOffset - 65536L, 0L)
                                lateinit var record: EocdRecord
                                var commentLength = 0
                                // Each step opens a fresh source at scanOffset and moves back one
                                // byte until the signature matches. For a 100-byte file with no
                                // comment, the first try at offset 78 succeeds.
                                while (true) {
                                    val source = SourceBuffers.buffer(fileHandle.source(scanOffset))
                                    try {
                                        // End of central directory record
                                        if (source.readIntLe() == 101010256) {
                                            // Disk numbers and counts are unsigned 16-bit values,
                                            // hence the mask with 0xffff.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // The entry count on this disk must equal the total,
                                            // and both disk numbers must be zero, so multi-disk
                                            // archives are rejected.
                                            if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() ||
                                                diskNumber != 0 || diskWithCentralDirectory != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte central directory size.
                                            source.skip(4L)
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentLength = source.readShortLe().toInt() and 0xffff
                                            record = EocdRecord(commentLength, entryCount, centralDirectoryOffset)
                                            // The comment is read only to move past it; its text
                                            // is discarded.
                                            source.readUtf8(commentLength.toLong())
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // When present, the Zip64 locator sits in the 20 bytes just before
                                // the record; the check is skipped unless the locator offset is
                                // above 0.
                                val locatorOffset = scanOffset - 20
                                if (locatorOffset > 0L) {
                                    SourceBuffers.buffer(fileHandle.source(locatorOffset)).use { locator ->
                                        // Zip64 end of central directory locator
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithRecord = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            // The total disk count must be 1, and the Zip64 record
                                            // must be on disk 0.
                                            if (locator.readIntLe() != 1 || diskWithRecord != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // The Zip64 record replaces the entry count and
                                            // central directory offset with 64-bit values. The
                                            // comment length is kept from the classic record.
                                            SourceBuffers.buffer(fileHandle.source(zip64RecordOffset)).use { zip64 ->
                                                val signature = zip64.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipFiles.hex(101075792) +
                                                            " but was " + ZipFiles.hex(signature)
                                                    )
                                                }
                                                // Skips the 8-byte record size and the two 2-byte
                                                // version fields.
                                                zip64.skip(12L)
                                                val diskNumber = zip64.readIntLe()
                                                val diskWithCentralDirectory = zip64.readIntLe()
                                                val entryCount = zip64.readLongLe()
                                                if (entryCount != zip64.readLongLe() ||
                                                    diskNumber != 0 || diskWithCentralDirectory != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 8-byte central directory size.
                                                zip64.skip(8L)
                                                val centralDirectoryOffset = zip64.readLongLe()
                                                record = EocdRecord(commentLength, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }
                                val entries = ArrayList<ZipEntry>()
                                SourceBuffers.buffer(fileHandle.source(record.centralDirectoryOffset)).use { source ->
                                    val entryCount = record.entryCount
                                    // Reads exactly entryCount central directory headers in order.
                                    // Every entry's local header must start before the central
                                    // directory, or the archive is rejected.
                                    for (index in 0L until entryCount) {
                                        val entry = ZipFiles.readEntry(source)
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Only entries the filter accepts go into the index;
                                        // rejected ones are still read, so the next header is read
                                        // from the right place.
                                        if (predicate.invoke(entry) as Boolean) {
                                            entries.add(entry)
                                        }
                                    }
                                }
                                ZipFileSystem(zipPath, systemFileSystem, ZipFiles.buildIndex(entries))
                            } catch (e: Throwable) {
                                try {
                                    fileHandle.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            // After a successful parse the handle is closed, and any error from
                            // close is ignored.
                            try {
                                fileHandle.close()
                            } catch (ignored: Throwable) {
                            }
                            // Each jar is mounted at the resource root path.
                            pair = Pair(zipFileSystem, ResourceFileSystem.ROOT)
                        }
                    }
                    if (pair != null) {
                        jarRoots.add(pair)
                    }
                }
                // Directory roots come before jar roots in the returned list.
                return directoryRoots + jarRoots
            }
            14 -> return (this.target as () -> Any?).invoke()
            15 -> return (this.target as InstagramFeedViewModel).pagedDataSource
            16 -> {
                val product = (this.target as ProductState).product
                // A missing product or image list counts as zero images.
                return product?.images?.size ?: 0
            }
            17 -> return (this.target as GalleryPages).pages.size
            18 -> return (this.target as () -> Any?).invoke()
            19 -> return (this.target as () -> Any?).invoke()
            20 -> {
                val model = this.target as SettingsViewModel
                val state = model.state
                // Currency is saved only when that item is a ShowSettingsItem with a selection;
                // the language item below is cast without a check.
                val currencyItem = state.value.currency as? ShowSettingsItem
                if (currencyItem != null) {
                    val currency = currencyItem.selected
                    if (currency != null) {
                        (model.currencyRepository as VennSharedPreferences).setCurrency(currency)
                    }
                }
                val languageItem = state.value.language as ShowSettingsItem
                // The selected language's position in the shown options picks the entry from the
                // configured list. For example, options [en, de] with de selected give index 1. A
                // selection not found gives -1, and getOrNull then yields null.
                val index = languageItem.options.indexOf(languageItem.selected)
                val configRepository = model.configProvider as VennConfig
                // The language list comes from the selected country when per-country languages are configured
                val language: String? = if (configRepository.currentConfig().countryLanguages != null) {
                    val countryLanguages = configRepository.currentConfig().countryLanguages
                    if (countryLanguages != null) {
                        val countryItem = state.value.country as? ShowSettingsItem
                        val country = countryItem?.selected?.lowercase()
                        // With per-country languages, the lowercased selected country is the map
                        // key; a missing country or key also gives null.
                        country?.let { countryLanguages[it] }?.getOrNull(index)
                    } else {
                        null
                    }
                } else {
                    configRepository.currentConfig().enabledLanguages.getOrNull(index)
                }
                // The stored language may be null when none was resolved above.
                AppUtils.putString(
                    (model.marketRepository as LocaleSharedPreferences).preferences,
                    "languageSelected",
                    language
                )
                // The apply task is launched only after the currency and language preferences are
                // written.
                model.viewModelScope.launch(block = ApplySettingsTask(model, null))
                return Unit
            }
            21 -> return (this.target as () -> Any?).invoke()
            22 -> return (this.target as () -> Any?).invoke()
            23 -> return (this.target as TypedEntry).type
            24 -> return ContextElements.lookup((this.target as CoroutineScope).coroutineContext)
            25 -> return (this.target as () -> Any?).invoke()
            26 -> {
                val model = this.target as MarketsConfigViewModel
                val selection = model.state.value.selection
                val storeKey = selection.storeKey
                val configProvider = model.configProvider
                // Whether the selected store equals the current config's store decides between a
                // full store switch and per-field updates.
                val sameStore = storeKey == (configProvider as VennConfig).currentConfig().storeKey
                val configRefresher = model.configRefresher
                val currencyRepository = model.currencyRepository
                val marketRepository = model.marketRepository
                val languages = selection.languages
                val currency = selection.currency
                val country = selection.country
                var changed = false
                // A store switch writes store key, country, currency and the first language,
                // refreshes through the currency handler, launches the store-changed task and
                // counts as a change.
                if (!sameStore) {
                    val marketPreferences = marketRepository as LocaleSharedPreferences
                    marketPreferences.setStoreKey(selection.storeKey)
                    marketPreferences.setCountry(country)
                    (currencyRepository as VennSharedPreferences).setCurrency(currency)
                    val language = languages.firstOrNull()
                    AppUtils.putString(marketPreferences.preferences, "languageSelected", language)
                    (configRefresher as CurrencyHandler).refresh(configProvider)
                    model.viewModelScope.launch(block = StoreChangedTask(model, null))
                    changed = true
                } else {
                    // For the same store, each field is written only when it differs from the
                    // current value; only the first listed language is compared, so an empty list
                    // compares null.
                    if (languages.firstOrNull() != model.selectedLanguage()) {
                        val language = languages.firstOrNull()
                        AppUtils.putString(
                            (marketRepository as LocaleSharedPreferences).preferences,
                            "languageSelected",
                            language
                        )
                        changed = true
                    }
                    if (country != model.selectedCountry()) {
                        (marketRepository as LocaleSharedPreferences).setCountry(country)
                        changed = true
                    }
                    // A currency change also triggers a refresh through the currency handler.
                    if (currency != model.selectedCurrency()) {
                        (currencyRepository as VennSharedPreferences).setCurrency(currency)
                        (configRefresher as CurrencyHandler).refresh(configProvider)
                        changed = true
                    }
                }
                // Exactly one of the changed or unchanged tasks is launched per call. After a
                // store switch, both the store-changed and market-changed tasks are launched.
                if (changed) {
                    model.viewModelScope.launch(block = MarketChangedTask(model, null))
                } else {
                    model.viewModelScope.launch(block = MarketUnchangedTask(model, null))
                }
                return Unit
            }
            // Kind 27 always throws NullPointerException.
            27 -> throw NullPointerException()
            28 -> {
                (this.target as ClickHandlerNode).onClick.invoke()
                return true
            }
            else -> {
                val function = (this.target as LongClickHandlerNode).onLongClick
                // A node without a long-click handler does nothing but still returns true.
                function?.invoke()
                return true
            }
        }
    }
}
