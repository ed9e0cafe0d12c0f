/*
 * Wraps one helper object in `value` and acts as whichever of many interfaces fits it, depending
 * on which constructor built it. The interfaces cover fling decay math, pointer-node dispatch,
 * drawable-to-bitmap conversion, network cache files, caption descriptor parsing, key data
 * creation, codec buffer queueing and property reflection. Each method casts `value` to the type
 * it needs, so calling a method on a holder built around a different object fails at that cast.
 * The `kind` code records the variant, but only toString reads it. The cache-file methods all go
 * through getCacheDirectory and filenameForUrl to build their paths.
 */
package media.cache

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CaptureRequest
import android.media.MediaCodec
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.telephony.PhoneNumberUtils
import animation.AnimationStateFactory
import animation.DecaySpec
import animation.FloatDecaySpec
import animation.FloatSpec
import animation.FloatSpring
import animation.SpecProvider
import annotations.AnnotationSet
import audio.AudioRenderer
import audio.EventRunnable
import barcode.BarcodeType
import barcode.BarcodeWriter
import base.CharsetConstants
import base.Transformer
import bitgrid.BitGrid
import bitmappool.ReusableBitmapPool
import bitmaps.BitmapConfigs
import cachedir.CacheDirProvider
import camera.OptionKey
import camera.OptionsSnapshot
import camera.OptionsStore
import codec.BufferEnqueuer
import collect.FixedList
import collect.KeyedView
import collect.TableEntry
import collect.ValueTable
import com.google.android.gms.common.api.internal.u_2
import com.google.android.gms.common.internal.K_2
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.crypto.tink.shaded.protobuf.B_2
import com.google.crypto.tink.shaded.protobuf.g_2
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.crypto.tink.shaded.protobuf.i_2
import components.ComponentContainer
import components.ComponentFactory
import components.LazyComponent
import decode.DecodeUtils
import decoder.CryptoInfoHolder
import descriptorimpl.ConstructorDecl
import descriptorimpl.GetterDecl
import descriptorimpl.PropertyDecl
import descriptorimpl.ReceiverParameter
import descriptorimpl.SetterDecl
import descriptors.DeclarationOwner
import descriptors.DescriptorCopier
import descriptors.DescriptorVisitor
import descriptors.FunctionDecl
import descriptors.MemberKind
import descriptors.MemberModality
import descriptors.MemberVisibility
import ean.EanWriter
import events.EventReporter
import events.EventSink
import fido.CredentialRequest
import fidoclient.FidoClient
import fidoclient.TaskResultCallback
import fling.FlingCalculator
import fling.FlingConstants
import fling.FlingDefaults
import fling.FlingSpline
import flow.SharedHintFlow
import gestures.ScrollHandle
import gmsapi.ApiHandle
import holders.ResultWrapper
import imagesize.ImageSize
import imagesize.OriginalImageSize
import imagesize.PixelImageSize
import imagesize.ScaleMode
import input.PointerEventData
import instrumentation.FileStreamWrapper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.TreeMap
import joinpoint.JoinSignature
import keymanager.InternalKeyManager
import keyproto.KeyDataProto
import layout.Coordinates
import loading.LoadErrorCallback
import locale.LocaleUtil
import mediacommon.FlagSetBuilder
import mediacommon.MimeTypeUtil
import mediacommon.TrackFormat
import mediacommon.TrackFormatBuilder
import mediautil.ByteReader
import mediautil.MediaLog
import names.Identifier
import paging.HintFlow
import paging.LoadStateDiffCallback
import pointer.PointerNode
import reflectimpl.DeclarationContainer
import reflectimpl.MutablePropertyRef0
import reflectimpl.MutablePropertyRef1
import reflectimpl.MutablePropertyRef2
import reflectimpl.PropertyRef0
import reflectimpl.PropertyRef1
import reflectimpl.PropertyRef2
import reflectimpl.ReflectFunction
import reflectimpl.ReflectionError
import results.ResultSupplier
import snapping.ApproachAnimation
import snapping.ApproachContinuation
import snapping.SnapAnimations
import snapping.StepCallback
import strings.StringConcat
import support.HintState
import synthetic.SyntheticFunction
import textutil.TextJoiner
import ts.EsInfo
import types.TypeRef
import units.DisplayDensity
import units.TextUnits
import units.UnitTypes
import vector.ObjectVector
import buffers.GrowableArray

/**
 * Every listed interface is implemented at once. Only the methods matching the object stored in
 * value can do work. The DescriptorCopier setters ignore their arguments and return this.
 */
open class TypedHolder : ComponentFactory, SpecProvider, FloatDecaySpec, ResultSupplier, u_2, ApproachAnimation,
  BufferEnqueuer, LoadErrorCallback, Transformer, EventSink, DescriptorCopier, BarcodeWriter, DescriptorVisitor {
  /**
   * Variant code set by each constructor, for example 11 for a credential request, 17 for an API
   * handle and 7 for the fling calculator. Only toString reads it, and it treats 8 specially.
   */
  @JvmField
  val kind: Int

  /**
   * The wrapped object, whose runtime type must match what the called method casts it to. It stays
   * null after the (kind, withoutValue) constructor.
   */
  @JvmField
  var value: Any? = null

  /**
   * Leaves value null. The Boolean only separates this overload from the one-argument constructor
   * and is never read.
   */
  constructor(kind: Int, withoutValue: Boolean) : super() {
    this.kind = kind
  }

  /**
   * The client is not stored. accept later receives a client and pairs it with the request kept
   * here.
   */
  constructor(client: FidoClient, requestOptions: CredentialRequest) : super() {
    this.kind = 11
    this.value = requestOptions
  }

  constructor(value: Any?, kind: Int) : super() {
    this.kind = kind
    this.value = value
  }

  constructor(apiHandle: ApiHandle) : super() {
    this.kind = 17
    K_2.j(apiHandle)
    this.value = apiHandle
  }

  constructor(localeUtil: LocaleUtil) : super() {
    this.kind = 20
    this.value = localeUtil
  }

  constructor(bitmapPool: ReusableBitmapPool) : super() {
    this.kind = 3
    this.value = bitmapPool
  }

  constructor(container: DeclarationContainer) : super() {
    this.kind = 29
    this.value = container
  }

  /**
   * Builds the calculator used by all the decay methods. Friction comes from FlingDefaults, and
   * physicalCoeff grows linearly with density, so a density of 2.0 gives twice the coefficient of
   * 1.0.
   */
  constructor(density: DisplayDensity) : super() {
    this.kind = 7
    val friction: Float = FlingDefaults.friction
    val calculator = FlingCalculator(0)
    calculator.friction = friction
    val displayDensity: Float = density.density
    calculator.physicalCoeff = displayDensity * 386.0878F * 160.0F * 0.84F
    this.value = calculator
  }

  /**
   * Rejects a primitive class the manager has no factory for, with Void always accepted. The check
   * runs before value is assigned.
   */
  constructor(keyManager: InternalKeyManager, primitiveClass: Class<*>) : super() {
    this.kind = 27
    if (!(keyManager.primitiveFactories as Map<*, *>).keys.contains(primitiveClass) && !Void::class.java.equals(primitiveClass)) {
      throw IllegalArgumentException(
        TextJoiner.join(
          "Given internalKeyMananger ", keyManager.toString(),
          " does not support primitive class ", primitiveClass.name
        )
      )
    }
    this.value = keyManager
  }

  /**
   * Kind codes 2, 12, 16, 19, 21 and 28 each get their own helper. Any other code, including codes
   * used by the other constructors, gets an empty options store ordered by
   * OptionsSnapshot.ID_COMPARE.
   */
  constructor(kind: Int) : super() {
    this.kind = kind
    when (kind) {
      2 -> this.value = FlagSetBuilder()
      // HintState receives this holder while value is still unset.
      12 -> this.value = HintState(this)
      16 -> this.value = HashSet<Any?>()
      // Pointer children start in a 16-slot array. dispatchEvent, removeEmptyChildren and
      // removeDetachedNodes all work on this vector.
      19 -> this.value = ObjectVector(arrayOfNulls<PointerNode>(16))
      21 -> this.value = GrowableArray(24)
      28 -> this.value = EanWriter(0)
      else -> this.value = OptionsStore(TreeMap(OptionsSnapshot.ID_COMPARE))
    }
  }

  /**
   * The spring's third argument is fixed at 0.01, and get hands out this one spring for every
   * index.
   */
  constructor(dampingRatio: Float, stiffness: Float) : super() {
    this.kind = 9
    this.value = FloatSpring(dampingRatio, stiffness, 0.01F)
  }

  /**
   * Setters, getters and constructors all fall through to visitFunction, so each one becomes a
   * ReflectFunction bound to the same container.
   */
  override fun visitSetter(descriptor: SetterDecl, data: Any?): Any {
    return visitFunction(descriptor, data)
  }

  /**
   * Like the other copier setters, this ignores its argument. A chain of calls ending in build
   * therefore yields the stored SyntheticFunction unchanged.
   */
  override fun setName(name: Identifier): DescriptorCopier {
    return this
  }

  /**
   * The duration in milliseconds is exp(deceleration / (decelerationRate - 1)) * 1000. It is
   * truncated to a Long before being scaled to nanoseconds, so fractions of a millisecond are
   * dropped.
   */
  override fun getDurationNanos(initialVelocity: Float): Long {
    val calculator = this.value as FlingCalculator
    return (Math.exp(calculator.computeDeceleration(initialVelocity) / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
  }

  /**
   * Delegates creation to the factory of the wrapped LazyComponent.
   */
  override fun create(container: ComponentContainer): Any? {
    return (this.value as LazyComponent).factory.create(container)
  }

  /**
   * The distance is friction * physicalCoeff * exp(rate / (rate - 1) * deceleration). The sign of
   * the velocity sets the direction: a negative velocity lands below initialValue, and a zero
   * velocity returns initialValue unchanged.
   */
  override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
    val calculator = this.value as FlingCalculator
    val deceleration: Double = calculator.computeDeceleration(initialVelocity)
    val rate: Double = FlingConstants.decelerationRate.toDouble()
    val coefficient: Double = (calculator.friction * calculator.physicalCoeff).toDouble()
    val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
    return Math.signum(initialVelocity) * distance + initialValue
  }

  /**
   * Play time is converted to milliseconds and then to a fraction of the fling duration, and a
   * non-positive duration counts as finished (fraction 1). For example, 200 ms of a 400 ms fling
   * gives 0.5. The spline's velocity coefficient times distance / duration is per millisecond, and
   * * 1000 turns it into per second.
   */
  override fun getVelocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float {
    val playTimeMillis: Long = playTimeNanos / 1000000L
    val info = (this.value as FlingCalculator).flingInfo(initialVelocity)
    val duration: Long = info.duration
    val position = FlingSpline.flingPosition(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0F)
    return Math.signum(info.initialVelocity) * position.velocityCoefficient * info.distance / duration * 1000.0F
  }

  override fun setReturnType(type: TypeRef): DescriptorCopier {
    return this
  }

  override fun hideEverywhere(): DescriptorCopier {
    return this
  }

  /**
   * A false condition leaves the builder unchanged.
   */
  fun addIf(flag: Int, condition: Boolean) {
    val builder = this.value as FlagSetBuilder
    if (condition) {
      builder.add(flag)
    }
  }

  /**
   * The options store is wrapped, via OptionsSnapshot.copyOf, in a new CaptureConfig.
   */
  fun buildConfig(): CaptureConfig {
    val snapshot = OptionsSnapshot.copyOf(this.value as OptionsStore)
    val config = CaptureConfig()
    config.options = snapshot
    return config
  }

  /**
   * Every child receives the event even after an earlier child has dispatched it, because the call
   * comes before the || with the running result. The result is true if any child dispatched, and
   * false when the vector is empty.
   */
  fun dispatchEvent(changes: androidx.collection.n_2, coordinates: Coordinates, event: PointerEventData, isInBounds: Boolean): Boolean {
    val children = this.value as ObjectVector<*>
    val size: Int = children.size
    var dispatched = false
    if (size > 0) {
      val content = children.content
      var i = 0
      dispatched = false
      do {
        dispatched = (content[i] as PointerNode).dispatchEvent(changes, coordinates, event, isInBounds) || dispatched
      } while (++i < size)
    }
    return dispatched
  }

  /**
   * The loop walks backward so removeAt does not shift indexes still to be visited. A child is
   * removed once its pointerIds are empty.
   */
  fun removeEmptyChildren(event: PointerEventData) {
    val children = this.value as ObjectVector<*>
    for (i in children.size - 1 downTo 0) {
      if ((children.content[i] as PointerNode).pointerIds.size == 0) {
        children.removeAt(i)
      }
    }
  }

  /**
   * The drawable's own bitmap is returned as-is when its config matches (hardware configs count as
   * ARGB_8888). One of these must also hold: inexact size is allowed, the original size was
   * requested, or the bitmap already has the computed pixel size. Otherwise the drawable is drawn
   * into a pooled bitmap.
   */
  fun convertToBitmap(drawable: Drawable, config: Bitmap.Config, size: ImageSize, scale: ScaleMode, allowInexactSize: Boolean): Bitmap {
    if (drawable is BitmapDrawable) {
      val bitmap: Bitmap = drawable.bitmap
      if (bitmap.config == (if (BitmapConfigs.isHardware(config)) Bitmap.Config.ARGB_8888 else config) &&
        (allowInexactSize ||
          size is OriginalImageSize ||
          size == DecodeUtils.computePixelSize(bitmap.width, bitmap.height, size, scale))
      ) {
        return bitmap
      }
    }

    // mutate() lets the bounds change below avoid touching state shared with other drawables. The
    // size comes from the wrapped bitmap if there is one, else from the intrinsic size.
    val mutated: Drawable = drawable.mutate()
    val bitmapWidth: Int? = (mutated as? BitmapDrawable)?.bitmap?.width
    var width: Int = bitmapWidth ?: mutated.intrinsicWidth
    // A non-positive width or height falls back to 512. For example, a drawable with intrinsic
    // size -1 is treated as 512x512 before computePixelSize scales it.
    if (width <= 0) {
      width = 512
    }
    val bitmapHeight: Int? = (mutated as? BitmapDrawable)?.bitmap?.height
    val height: Int = bitmapHeight ?: mutated.intrinsicHeight

    val pixelSize: PixelImageSize = DecodeUtils.computePixelSize(width, if (height > 0) height else 512, size, scale)
    val bitmapPool = this.value as ReusableBitmapPool
    // Hardware configs are replaced by ARGB_8888 because a software Canvas draws into the result.
    val safeConfig: Bitmap.Config = if (BitmapConfigs.isHardware(config)) Bitmap.Config.ARGB_8888 else config
    val targetWidth: Int = pixelSize.width
    val targetHeight: Int = pixelSize.height
    val result: Bitmap = bitmapPool.get(targetWidth, targetHeight, safeConfig)
    // The original bounds are saved and restored after drawing, so the caller's drawable keeps its
    // layout even though it was drawn at the target size.
    val bounds: Rect = mutated.bounds
    val left: Int = bounds.left
    val top: Int = bounds.top
    val right: Int = bounds.right
    val bottom: Int = bounds.bottom
    mutated.setBounds(0, 0, targetWidth, targetHeight)
    mutated.draw(Canvas(result))
    mutated.setBounds(left, top, right, bottom)
    return result
  }

  /**
   * Both write helpers append to the wrapped Parcel in call order, so a reader must read back in
   * the same order.
   */
  fun writeByte(value: Byte) {
    (this.value as Parcel).writeByte(value)
  }

  fun writeFloat(value: Float) {
    (this.value as Parcel).writeFloat(value)
  }

  // Writes the unit type (0 = unspecified, 1 and 2 for the two known types) and, if specified, the value
  fun writeTextUnit(value: Long) {
    val type = TextUnits.typeOf(value)
    val isUnspecified: Boolean = UnitTypes.equal(type, 0L)
    var code = 0
    if (!isUnspecified) {
      // The two known types are compared as 1L shl 32 and 2L shl 32.
      if (UnitTypes.equal(type, 4294967296L)) {
        code = 1
      } else if (UnitTypes.equal(type, 8589934592L)) {
        code = 2
      }
    }

    // The code byte is always written. The float follows only when the type is specified, so an
    // unspecified unit takes one byte.
    writeByte(code.toByte())
    if (!UnitTypes.equal(TextUnits.typeOf(value), 0L)) {
      writeFloat(TextUnits.valueOf(value))
    }
  }

  /**
   * When PhoneNumberUtils cannot format the number for the locale's country code, the input comes
   * back unchanged, so the result is not guaranteed to be E.164.
   */
  fun formatE164(phoneNumber: String): String {
    var result: String = phoneNumber
    val localeUtil = this.value as LocaleUtil
    if (PhoneNumberUtils.formatNumberToE164(result, localeUtil.getCountryCode()) != null) {
      result = PhoneNumberUtils.formatNumberToE164(result, localeUtil.getCountryCode())!!
    }
    return result
  }

  /**
   * The non-temp names are checked in the order JSON, ZIP, GZIP, and the first file that exists
   * wins; null means none exists. Each check calls getCacheDirectory, which creates the directory
   * if it is missing.
   */
  fun getCachedFile(url: String): File? {
    val jsonFile = File(getCacheDirectory(), filenameForUrl(url, FileExtension.JSON, false))
    if (jsonFile.exists()) {
      return jsonFile
    }
    val zipFile = File(getCacheDirectory(), filenameForUrl(url, FileExtension.ZIP, false))
    if (zipFile.exists()) {
      return zipFile
    }
    val gzipFile = File(getCacheDirectory(), filenameForUrl(url, FileExtension.GZIP, false))
    if (gzipFile.exists()) {
      return gzipFile
    }
    return null
  }

  /**
   * Descriptors are read as a tag byte, a length byte and a body, and the reader then jumps to
   * position + length, so unknown tags are skipped whole. The list in value is returned unless tag
   * 134 appears. A later 134 replaces the results of an earlier one.
   */
  fun getClosedCaptionFormats(esInfo: EsInfo): List<*> {
    val reader = ByteReader(esInfo.descriptorBytes as ByteArray)
    var formats: List<*> = this.value as FixedList<*>
    while (reader.bytesLeft() > 0) {
      val descriptorTag: Int = reader.readUnsignedByte()
      val descriptorLength: Int = reader.readUnsignedByte()
      val nextDescriptorPosition: Int = reader.position + descriptorLength
      if (descriptorTag == 134) {
        val list = ArrayList<Any?>()
        formats = list
        // Only the low five bits count, so at most 31 services are read.
        val captionServiceCount: Int = reader.readUnsignedByte() and 0x1f
        for (i in 0 until captionServiceCount) {
          // Each service entry is a 3-byte language, a type byte, a flags byte and one skipped
          // byte.
          val language: String = reader.readString(3, CharsetConstants.UTF_8)
          val captionTypeByte: Int = reader.readUnsignedByte()
          // A set high bit selects the 708 MIME type, with the channel taken from the low six
          // bits, so a type byte of 0x85 gives channel 5. A clear high bit selects 608 with the
          // channel fixed at 1.
          val isDigitalCaption = (captionTypeByte and 0x80) != 0
          val accessibilityChannel: Int
          val mimeType: String
          if (isDigitalCaption) {
            accessibilityChannel = captionTypeByte and 0x3f
            mimeType = "application/cea-708"
          } else {
            mimeType = "application/cea-608"
            accessibilityChannel = 1
          }

          val flags: Byte = reader.readUnsignedByte().toByte()
          reader.skipBytes(1)
          // Only digital captions carry initialization data: a single byte of 1 when flag bit 0x40
          // is set, otherwise 0.
          val initializationData: List<ByteArray>? = if (isDigitalCaption) {
            Collections.singletonList(if ((flags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0))
          } else {
            null
          }

          val builder = TrackFormatBuilder()
          builder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
          builder.language = language
          builder.accessibilityChannel = accessibilityChannel
          builder.initializationData = initializationData
          list.add(TrackFormat(builder))
        }
      }

      reader.setPosition(nextDescriptorPosition)
    }

    return formats
  }

  /**
   * Ordinal 1 maps to the prepend flow and ordinal 2 to the append flow. Any other load type,
   * ordinal 0 included, throws.
   */
  fun getHintFlow(loadType: LoadStateDiffCallback): SharedHintFlow {
    val ordinal: Int = loadType.ordinal
    val state = this.value as HintState
    val flow: SharedHintFlow
    if (ordinal != 1) {
      if (ordinal != 2) {
        throw IllegalArgumentException("invalid load type for hints")
      }
      flow = (state.append as HintFlow).flow
    } else {
      flow = (state.prepend as HintFlow).flow
    }
    return flow
  }

  @Throws(GeneralSecurityException::class)
  fun newKeyData(serializedKeyFormat: h_2): KeyDataProto {
    val keyManager = this.value as InternalKeyManager
    try {
      val factory = keyManager.keyFactory()
      val keyFormat = factory.parseKeyFormat(serializedKeyFormat)
      factory.validateKeyFormat(keyFormat)
      val key = factory.createKey(keyFormat) as com.google.crypto.tink.shaded.protobuf.a_2
      val builder = KeyDataProto.newBuilder()
      val typeUrl: String = keyManager.getKeyType()
      builder.c()
      KeyDataProto.setTypeUrl(builder.b as KeyDataProto, typeUrl)

      val keyValue: g_2
      try {
        // The key is written into an array sized by key.a(). A nonzero c - d afterwards raises
        // IllegalStateException, and an IOException during writing becomes a RuntimeException.
        val serializedSize: Int = key.a()
        val bytes = ByteArray(serializedSize)
        val output = i_2(bytes, serializedSize)
        key.d(output)
        if (output.c - output.d != 0) {
          throw IllegalStateException("Did not write as much data as expected.")
        }
        keyValue = g_2(bytes)
      } catch (e: IOException) {
        throw RuntimeException(key.b("ByteString"), e)
      }

      builder.c()
      KeyDataProto.setValue(builder.b as KeyDataProto, keyValue)
      val materialType = keyManager.keyMaterialType()
      builder.c()
      KeyDataProto.setKeyMaterialType(builder.b as KeyDataProto, materialType)
      return builder.a() as KeyDataProto
    } catch (e: B_2) {
      throw GeneralSecurityException("Unexpected proto", e)
    }
  }

  /**
   * The error is always logged first. It is posted with argument 4 only when the dispatcher has a
   * handler.
   */
  fun onAudioSinkError(e: Exception) {
    MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", e)
    val dispatcher = (this.value as AudioRenderer).eventDispatcher
    val handler = dispatcher.handler as Handler?
    if (handler != null) {
      handler.post(EventRunnable(dispatcher, e, 4))
    }
  }

  /**
   * A plain file occupying the directory name is deleted first, so the directory can be created in
   * its place before files are written inside it.
   */
  fun getCacheDirectory(): File {
    val provider = this.value as CacheDirProvider
    val file = File(provider.context.cacheDir, "lottie_network_cache")
    if (file.isFile) {
      file.delete()
    }
    if (!file.exists()) {
      file.mkdirs()
    }
    return file
  }

  // Drops child nodes that are no longer attached and recurses into the remaining ones
  fun removeDetachedNodes() {
    var i = 0
    while (true) {
      val children = this.value as ObjectVector<*>
      if (i >= children.size) {
        return
      }
      val node = children.content[i] as PointerNode
      // A detached node is disposed and removed without advancing i, because removeAt moves the
      // next child into slot i. value is re-read on every pass.
      if (!node.modifierNode.isAttached) {
        node.dispose()
        children.removeAt(i)
        continue
      }
      // Recursion runs only into children that are still attached.
      i++
      node.removeDetachedNodes()
    }
  }

  /**
   * The option id is the key name with a fixed prefix, so setting the same key twice targets the
   * same id. insertOption settles which value is kept.
   */
  fun setCaptureRequestOption(key: CaptureRequest.Key<*>, value: Any?) {
    val name = "camera2.captureRequest.option." + key.name
    val option = OptionKey(name, Any::class.java, key)
    (this.value as OptionsStore).insertOption(option, value)
  }

  /**
   * Both queue methods always pass an offset of 0, so the data must start at the beginning of the
   * codec buffer.
   */
  override fun queueSecureInputBuffer(index: Int, cryptoData: CryptoInfoHolder, presentationTimeUs: Long, flags: Int) {
    val cryptoInfo: MediaCodec.CryptoInfo = cryptoData.frameworkCryptoInfo
    (this.value as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
  }

  @Throws(IOException::class)
  fun writeTempCacheFile(url: String, stream: InputStream, extension: FileExtension): File {
    val fileName: String = filenameForUrl(url, extension, true)
    val file = File(getCacheDirectory(), fileName)

    try {
      val outputStream = FileStreamWrapper.wrap(FileOutputStream(file), file)

      try {
        val buffer = ByteArray(1024)

        while (true) {
          val read: Int = stream.read(buffer)
          if (read == -1) {
            break
          }

          outputStream.write(buffer, 0, read)
        }

        outputStream.flush()
      } finally {
        outputStream.close()
      }
    } finally {
      stream.close()
    }

    return file
  }

  /**
   * The completion source is wrapped in a TaskResultCallback and passed, with the stored request,
   * to zzc on the client's service.
   */
  override fun accept(client: Any?, source: Any?) {
    val fidoClient = client as zzp
    val completionSource = source as TaskCompletionSource<*>
    val callback = TaskResultCallback(completionSource)
    (fidoClient.getService() as zzs).zzc(callback, this.value as CredentialRequest)
  }

  /**
   * Each call builds a new TableEntry that ties the input to the table of the view's parent.
   */
  override fun apply(input: Any?): Any? {
    val table = (this.value as KeyedView).parent.table as ValueTable
    return TableEntry(table, input)
  }

  override fun setOwner(owner: DeclarationOwner): DescriptorCopier {
    return this
  }

  override fun build(): FunctionDecl {
    return this.value as SyntheticFunction
  }

  override fun setParameters(bundle: Bundle) {
    (this.value as MediaCodec).setParameters(bundle)
  }

  override fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
    (this.value as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
  }

  override fun setVisibility(visibility: MemberVisibility): DescriptorCopier {
    return this
  }

  override fun setTypeParameters(parameters: kotlin.collections.O_2): DescriptorCopier {
    return this
  }

  /**
   * flush, waitUntilQueueingComplete, shutdown and start do nothing here, and each queue call goes
   * straight to MediaCodec.
   */
  override fun flush() {}

  override fun setValueParameters(parameters: List<*>): DescriptorCopier {
    return this
  }

  /**
   * The index is ignored, and every index gets the same spring.
   */
  override fun get(index: Int): FloatSpec {
    return this.value as FloatSpring
  }

  /**
   * data must be Unit; any other value fails the cast.
   */
  override fun visitFunction(descriptor: FunctionDecl, data: Any?): Any {
    data as Unit
    return ReflectFunction(this.value as DeclarationContainer, descriptor)
  }

  override fun onLoadError(url: String?, responseCode: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
    (this.value as EventReporter).reportError(url, responseCode, error, body, headers)
  }

  override fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): DescriptorCopier {
    return this
  }

  override fun visitGetter(descriptor: GetterDecl, data: Any?): Any {
    return visitFunction(descriptor, data)
  }

  override fun visitConstructor(descriptor: ConstructorDecl, data: Any?): Any {
    return visitFunction(descriptor, data)
  }

  /**
   * UPC-A is encoded as EAN-13 with a leading zero, so "012345678905" is passed on as
   * "0012345678905". Any other format throws.
   */
  override fun encode(contents: String, format: BarcodeType, width: Int, height: Int, hints: Map<*, *>?): BitGrid {
    if (format != BarcodeType.UPC_A) {
      throw IllegalArgumentException("Can only encode UPC-A, but got $format")
    }
    val padded: String = StringConcat.concat("0", contents)
    val ean13 = BarcodeType.EAN_13
    return (this.value as EanWriter).encode(padded, ean13, width, height, hints)
  }

  override fun withSignatureChange(): DescriptorCopier {
    return this
  }

  /**
   * Progress is computed as in getVelocityFromNanos. For example, 250 ms of a 500 ms fling gives
   * 0.5, and the result is initialValue plus the signed distance times the spline's distance
   * coefficient at that progress.
   */
  override fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
    val playTimeMillis: Long = playTimeNanos / 1000000L
    val info = (this.value as FlingCalculator).flingInfo(initialVelocity)
    val duration: Long = info.duration
    val progress: Float = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0F
    return Math.signum(info.initialVelocity) * info.distance * FlingSpline.flingPosition(progress).distanceCoefficient + initialValue
  }

  override fun preserveSource(): DescriptorCopier {
    return this
  }

  override fun setReceiverParameter(receiver: ReceiverParameter?): DescriptorCopier {
    return this
  }

  /**
   * The reference class depends on mutability and on how many of the dispatch and extension
   * receivers exist. For example, a var with both receivers becomes MutablePropertyRef2, and a val
   * with neither becomes PropertyRef0.
   */
  override fun visitProperty(descriptor: PropertyDecl, data: Any?): Any {
    data as Unit
    val receiverCount: Int = (if (descriptor.dispatchReceiver != null) 1 else 0) + (if (descriptor.extensionReceiver != null) 1 else 0)
    val isVar: Boolean = descriptor.isVar
    val container = this.value as DeclarationContainer
    if (isVar) {
      if (receiverCount == 0) {
        return MutablePropertyRef0(container, descriptor)
      }
      if (receiverCount == 1) {
        return MutablePropertyRef1(container, descriptor)
      }
      if (receiverCount == 2) {
        return MutablePropertyRef2(container, descriptor)
      }
    } else {
      if (receiverCount == 0) {
        return PropertyRef0(container, descriptor)
      }
      if (receiverCount == 1) {
        return PropertyRef1(container, descriptor)
      }
      if (receiverCount == 2) {
        return PropertyRef2(container, descriptor)
      }
    }
    throw ReflectionError("Unsupported property: $descriptor")
  }

  override fun waitUntilQueueingComplete() {}

  override fun shutdown() {}

  override fun start() {}

  /**
   * The decay starts from 0 at the given velocity and uses the stored DecaySpec. The offset and
   * callbacks pass straight to animateDecay.
   */
  override fun approach(scope: ScrollHandle, offset: Float, velocity: Float, onStep: StepCallback, continuation: ApproachContinuation): Any? {
    return SnapAnimations.animateDecay(
      scope,
      offset,
      AnimationStateFactory.create(0.0F, velocity, 28),
      this.value as DecaySpec,
      onStep,
      continuation
    )
  }

  /**
   * For kind 8, "method-execution".substring(7) is "execution", so the output reads
   * execution(<signature>). Every other kind uses the default toString.
   */
  override fun toString(): String {
    return if (this.kind != 8) super.toString() else "method-execution".substring(7) + "(" + (this.value as JoinSignature).describe() + ")"
  }

  override fun dropOriginal(): DescriptorCopier {
    return this
  }

  override fun setModality(modality: MemberModality): DescriptorCopier {
    return this
  }

  override fun setKind(kind: MemberKind): DescriptorCopier {
    return this
  }

  override fun absVelocityThreshold(): Float {
    return 0.0F
  }

  override fun hideForClash(): DescriptorCopier {
    return this
  }

  override fun putUserData(): DescriptorCopier {
    return this
  }

  /**
   * The wrapped result is read at call time, not when the holder was built.
   */
  override fun supply(): Any? {
    return (this.value as ResultWrapper).result
  }

  companion object {
    // Builds a cache file name from the url; names that are too long are replaced by their MD5 hex digest
    @JvmStatic
    fun filenameForUrl(url: String, extension: FileExtension, isTemp: Boolean): String {
      // For temp files the suffix becomes ".temp" followed by the extension string.
      var suffix: String = extension.extension
      if (isTemp) {
        suffix = ".temp$suffix"
      }

      var name: String = Regex("\\W+").replace(url, "")
      // The length limit shrinks as the suffix grows. If MD5 is unavailable, the name is cut to
      // the limit instead of being hashed.
      val maxLength: Int = 242 - suffix.length
      if (name.length > maxLength) {
        val digest: MessageDigest
        try {
          digest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
          name = name.substring(0, maxLength)
          return com.dordavel.channel.plugin.svg.a_2.g("lottie_cache_", name, suffix)
        }
        val bytes: ByteArray = digest.digest(name.toByteArray(Charset.defaultCharset()))
        val builder = StringBuilder()
        for (b in bytes) {
          // Each byte is printed as two lowercase hex digits, with negative bytes printed
          // unsigned. The 16-byte digest therefore gives a 32-character name.
          builder.append(String.format("%02x", b))
        }
        name = builder.toString()
      }

      return com.dordavel.channel.plugin.svg.a_2.g("lottie_cache_", name, suffix)
    }
  }
}
