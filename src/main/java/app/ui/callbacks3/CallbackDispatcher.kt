/*
 * Sends each call of a single one-argument function object to one of many unrelated behaviours,
 * chosen by the integer selector fixed at construction. The captured object supplies whatever
 * state the chosen branch needs and is cast to that branch's expected type. The branches cover
 * type-checker helpers, serialization descriptor builders, snapshot read tracking, reflective
 * annotation loading, graphics-layer transforms, cancellation of calls and tasks, and the
 * forgot-password screen flow. Calls keep no state between them beyond captured and selector. A
 * selector paired with the wrong captured or argument type fails with ClassCastException at the
 * first cast, and any selector above 21 runs the final forgot-password result handler.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.lifecycle.viewModelScope
import api.ApiError
import api.ApiResult
import api.ApiSuccess
import com.shopify.buy3.Storefront.CustomerRecoverPayload
import api.CustomerResponse
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.dorravex.android.feature.blogs.blogList.BlogListViewModel
import com.dorravex.android.ui.login.LoginViewModel
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.theme.base.LinkConfig
import app.events.EventProperties
import graphics.ColorConverter
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import kotlin.jvm.internal.Lambda
import okhttp3.Call
import okhttp3.WebSocket
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import app.login.CredentialField
import app.login.ForgotPasswordSuccessEmitter as RecoverFailureEmitter
import app.login.ForgotPasswordFieldErrorsEmitter
import app.login.ForgotPasswordLoadingEmitter
import app.login.ForgotPasswordServerErrorsEmitter
import app.login.UserInputData
import forgotpassword.ForgotPasswordErrorEmitter
import forgotpassword.ForgotPasswordFailureEmitter
import forgotpassword.ForgotPasswordFragment
import forgotpassword.ForgotPasswordInputEmitter
import forgotpassword.ForgotPasswordSuccessEmitter
import forgotpassword.ForgotPasswordViewState
import forgotpassword.state
import forgotpassword.value
import app.support.ToStringHelper
import app.core.logs.DelayedLoadingRunnable
import app.shared.ConditionalModifier

// One class for many callbacks: the selector picks which body runs.
class CallbackDispatcher(
    @JvmField val captured: Any?,
    @JvmField val selector: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Keeps only owner as captured and fixes the selector at 1, so instances built this way always
     * run the class-id branch; the helper, erasure and attributes arguments are not kept.
     */
    constructor(
        owner: descriptors.ClassSymbol,
        helper: lazytypes.ErasureHelper,
        erasure: types.TypeErasure,
        attributes: lazytypes.ErasureAttributes,
    ) : this(owner, 1)

    /**
     * Each branch casts arg and captured to its own types and returns a built value, a list, null
     * or Unit, so the caller must know which selector it holds to read the result.
     */
    override fun invoke(arg: Any?): Any? {
        when (selector) {
            // Builds a member scope for the captured owner from its context, class structure and
            // main scope, passing the owner itself as well.
            0 -> {
                val refiner = arg as typechecker.TypeRefiner
                val owner = captured as ClassScopeOwner
                val context = owner.context
                // Only whether an outer class exists is passed on, as a boolean, not the outer
                // class itself.
                val hasOuterClass = owner.outerClass != null
                val structure = owner.classStructure
                val mainScope = owner.mainScope
                return ClassMemberScope(context, owner, structure, hasOuterClass, mainScope)
            }
            // Always returns null; when the owner is present its class id is looked up first, so a
            // failure in that lookup still surfaces as an exception to the caller.
            1 -> {
                val kotlinTypeRefiner = arg as typechecker.TypeRefiner
                val owner = captured as descriptors.ClassSymbol?
                if (owner != null) {
                    descriptorutil.DescriptorUtils.classId(owner)
                }
                return null
            }
            // Describes a polymorphic value as two elements in fixed order, so index 0 is the type
            // discriminator and index 1 the value.
            2 -> {
                val descriptorBuilder = arg as serialdescriptors.DescriptorBuilder
                builtinserializers.BuiltinSerializers.serializer(kotlin.jvm.internal.N_2.a)
                // The discriminator is a plain string element named "type", not optional and with
                // no annotations.
                descriptorBuilder.element("type", serialinternal.PrimitiveDescriptors.stringDescriptor, emptyList(), false)
                val serializer = captured as serializers.PolymorphicBaseSerializer
                // The value element is contextual and its serial name embeds the base class's
                // display name, e.g. a base class shown as Shape gives
                // kotlinx.serialization.Polymorphic<Shape>.
                descriptorBuilder.element("value", descriptorfactory.Descriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.displayName() + ">", serialdescriptors.SerialKinds.contextual, arrayOf(), serialdescriptors.EmptyBuilderAction.instance), emptyList(), false)
                // The serializer's annotations are set on the descriptor only after both elements
                // have been added.
                descriptorBuilder.annotations = serializer.annotations
                return Unit
            }
            // Asks the entry's registry whether the value can be saved.
            3 -> {
                val registry = (captured as saveable.SaveableEntry).registry
                // An entry with no registry puts no restriction on the value, so every value is
                // reported as saveable.
                return if (registry != null) registry.canBeSaved(arg) else true
            }
            // Logs, then stores the new text on the handler, so the handler holds the latest text
            // even when the build flag is off.
            4 -> {
                val text = arg as String
                val handler = captured as inputs.InputHandler
                logging.LogExtensions.log(handler.environment.logger, 4, null, null, inputs.InputMessages(handler, 2), 6)
                handler.currentText = text
                // Only with the build flag on is the handler marked active and its count reset to
                // zero.
                if (buildflags.BuildFlags.enabled) {
                    handler.activeState.update(true)
                    handler.countState.update(0)
                }
                return Unit
            }
            // Pairs each type parameter of the given type with its matching type argument and
            // yields one qualified entry per pair, used for nested enhancement.
            5 -> {
                val typeWithQualifiers = arg as enhancement.TypeWithQualifiers
                val enhancementContext = captured as signatureenhancement.EnhancementContext
                // When raw types are to be skipped, a type that is not of the resolved class is
                // rejected with an IllegalArgumentException naming its class, and a raw type
                // yields null so its arguments get no enhancement.
                if (enhancementContext.skipRawTypes) {
                    val type = typeWithQualifiers.type
                    if (type != null) {
                        if (type !is types.ResolvedType) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
                            val typeClass = type.javaClass
                            val message = ToStringHelper.appendClass(kotlin.jvm.internal.J_2.a, typeClass, builder).toString()
                            throw IllegalArgumentException(message)
                        }
                        // Null here is a separate result from the empty or absent list returned
                        // below.
                        if (type is lazytypes.RawType) {
                            return null
                        }
                    }
                }
                // The list stays null when the type, its constructor or the constructor's
                // parameters are null, so callers see null rather than an empty list in those
                // cases.
                var list: ArrayList<Any?>? = null
                val type = typeWithQualifiers.type
                if (type != null) {
                    val constructor = typechecker.ClassicTypeSystem.instance.typeConstructor(type)
                    if (constructor != null) {
                        val parameters = constructor.parameters
                        if (parameters != null) {
                            val iterable = parameters as Iterable<*>
                            val sameType = typeWithQualifiers.type
                            if (sameType !is types.ResolvedType) {
                                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(sameType).append(", ")
                                val typeClass = sameType!!.javaClass
                                val message = ToStringHelper.appendClass(kotlin.jvm.internal.J_2.a, typeClass, builder).toString()
                                throw IllegalArgumentException(message)
                            }
                            // Arguments can only be read from the resolved type class, which is
                            // why any other type is rejected just above.
                            val arguments = (sameType as types.ResolvedType).arguments() as Iterable<*>
                            val parameterIterator = iterable.iterator()
                            val argumentIterator = arguments.iterator()
                            // Capacity is the smaller of the two sizes, with 10 assumed for any
                            // side that is not a Collection; e.g. 2 parameters and 3 arguments
                            // give capacity 2.
                            val min = minOf(
                                if (iterable is Collection<*>) iterable.size else 10,
                                if (arguments is Collection<*>) arguments.size else 10,
                            )
                            list = ArrayList(min)
                            // Parameters and arguments are paired by position and iteration stops
                            // at the shorter side, so surplus entries on the longer side get no
                            // output.
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                val nextParameter = parameterIterator.next()
                                val argument = argumentIterator.next() as TypeProjection
                                val parameter = nextParameter as descriptors.TypeParameter
                                val isStar = typeutil.TypeUtils.isStarProjection(argument)
                                val qualifiers = typeWithQualifiers.qualifiers
                                val enhanced: enhancement.TypeWithQualifiers
                                // A star projection has no concrete type, so its entry carries
                                // null with the outer qualifiers unchanged.
                                if (isStar) {
                                    enhanced = enhancement.TypeWithQualifiers(null, qualifiers, parameter)
                                } else {
                                    // For a concrete argument, the annotations on the projected
                                    // type are merged into the outer qualifiers, so qualifiers
                                    // found on the argument add to those of the enclosing type.
                                    val argumentType = typeutil.TypeUtils.projectedType(argument)
                                    val components = (enhancementContext.resolverContext as resolvecontext.ResolverContext).components as resolvers.ResolverComponents
                                    val annotations = argumentType.annotations
                                    val mergedQualifiers = components.qualifierExtractor.mergeQualifiers(qualifiers, annotations)
                                    enhanced = enhancement.TypeWithQualifiers(argumentType, mergedQualifiers, parameter)
                                }
                                list.add(enhanced)
                            }
                        }
                    }
                }
                return list
            }
            // Returns the type of the member's value parameter at the captured index; an index at
            // or beyond the parameter count makes the lookup throw.
            6 -> {
                val member = arg as descriptors.CallableMember
                val type = ((member.valueParameters().get((captured as descriptorimpl.IndexedParameter).index)) as descriptorimpl.TypedVariable).type
                return type
            }
            // Records that arg was read in the current scope, and returns Unit.
            7 -> {
                val observer = captured as snapshots.StateObserver
                synchronized(observer.lock) {
                    // Runs under the observer's lock so the scope map is not changed by another
                    // thread mid-update; both the current map and its current scope must be set,
                    // or the !! assertions throw.
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The read set for the scope is created on first use and stored both as the
                    // cached current set and under the scope in the scope-to-values map, so later
                    // reads in the same scope reuse it.
                    if (reads == null) {
                        reads = androidx.collection.x_2()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues.set(scope, reads)
                    }
                    // The read is tagged with the map's current token together with the scope and
                    // its read set.
                    scopeMap.recordRead(arg, token, scope, reads)
                }
                return Unit
            }
            // Hands drawing of the given target to the captured coordinator.
            8 -> {
                val target = arg as drawing.DrawTarget
                (captured as layout.LayoutCoordinator).drawContent(target)
                return Unit
            }
            // Cancels the captured HTTP call; arg is not read.
            9 -> {
                (captured as Call).cancel()
                return Unit
            }
            // Reads annotations by reflection from the class's declared methods, constructors and
            // fields into one annotation storage.
            10 -> {
                val kotlinClass = arg as reflectruntime.ReflectedClass
                val loader = captured as annotationloading.AnnotationLoader
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val annotationDefaults = HashMap<Any?, Any?>()
                // The collector writes member annotations into memberAnnotations through its
                // signatures field, so that map fills up as the visitors run.
                val collector = membervisitors.MemberCollector()
                collector.loader = loader
                collector.signatures = memberAnnotations
                val klass: Class<*> = kotlinClass.klass
                for (method in klass.declaredMethods) {
                    val name = names.Name.identifier(method.getName())
                    // Builds a method descriptor in JVM form from parameter and return
                    // descriptors, e.g. a method taking an int and returning String gives
                    // (I)Ljava/lang/String;.
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(reflectstructure.ReflectClassUtil.descriptorOf(parameterType))
                    }
                    val signatureBuilder = builder.append(")")
                    val returnType = method.returnType
                    val desc = signatureBuilder.append(reflectstructure.ReflectClassUtil.descriptorOf(returnType)).toString()
                    val visitor = collector.visitMember(name, desc)
                    for (annotation in method.declaredAnnotations) {
                        val annotationClass = classmapping.JvmClassMapping.javaClassOf(classmapping.JvmClassMapping.annotationClass(annotation))
                        val argumentVisitor = visitor.visitAnnotation(reflectstructure.ReflectClassUtil.classIdOf(annotationClass), reflectruntime.AnnotationSource(annotation))
                        // A null visitor means this annotation is not wanted, so its arguments are
                        // never read.
                        if (argumentVisitor != null) {
                            annotationargs.AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = classmapping.JvmClassMapping.javaClassOf(classmapping.JvmClassMapping.annotationClass(annotation))
                            val argumentVisitor = visitor.visitParameterAnnotation(index, reflectstructure.ReflectClassUtil.classIdOf(annotationClass), reflectruntime.AnnotationSource(annotation))
                            if (argumentVisitor != null) {
                                annotationargs.AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // Each member's visitor is ended after all its method and parameter
                    // annotations, before the next member starts.
                    visitor.visitEnd()
                }
                // Constructors go through the same visiting steps as methods but under the special
                // constructor name.
                val constructors: Array<Constructor<*>> = klass.declaredConstructors
                for (constructor in constructors) {
                    val constructorName = names.SpecialNames.constructorName
                    val builder = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(reflectstructure.ReflectClassUtil.descriptorOf(parameterType))
                    }
                    // The descriptor ends in V because constructors return void, e.g. a
                    // constructor taking a long gives (J)V.
                    val desc = builder.append(")V").toString()
                    val visitor = collector.visitMember(constructorName, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationClass = classmapping.JvmClassMapping.javaClassOf(classmapping.JvmClassMapping.annotationClass(annotation))
                        val argumentVisitor = visitor.visitAnnotation(reflectstructure.ReflectClassUtil.classIdOf(annotationClass), reflectruntime.AnnotationSource(annotation))
                        if (argumentVisitor != null) {
                            annotationargs.AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    if (parameterAnnotations.isNotEmpty()) {
                        // Reflection can report fewer parameter-annotation arrays than parameter
                        // types, so each index is shifted by the difference to line annotations up
                        // with the trailing parameters; e.g. 3 types and 2 arrays give offset 1,
                        // so array 0 maps to parameter 1.
                        val offset = constructor.parameterTypes.size - parameterAnnotations.size
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = classmapping.JvmClassMapping.javaClassOf(classmapping.JvmClassMapping.annotationClass(annotation))
                                val argumentVisitor = visitor.visitParameterAnnotation(index + offset, reflectstructure.ReflectClassUtil.classIdOf(annotationClass), reflectruntime.AnnotationSource(annotation))
                                if (argumentVisitor != null) {
                                    annotationargs.AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    visitor.visitEnd()
                }
                // Fields skip the member visitor and are keyed directly by a name-and-descriptor
                // signature.
                val fields: Array<Field> = klass.declaredFields
                for (field in fields) {
                    val name = names.Name.identifier(field.getName())
                    val desc = reflectstructure.ReflectClassUtil.descriptorOf(field.type)
                    val nameString = name.asString()
                    // The signature text is name, a hash and the type descriptor, e.g. an int
                    // field named count gives count#I.
                    val signatureText = nameString + "#" + desc
                    val signature = binaryclass.MemberSignature(signatureText)
                    val annotationList = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = classmapping.JvmClassMapping.javaClassOf(classmapping.JvmClassMapping.annotationClass(annotation))
                        val classId = reflectstructure.ReflectClassUtil.classIdOf(annotationClass)
                        val source = reflectruntime.AnnotationSource(annotation)
                        // The loader appends each loaded field annotation straight into
                        // annotationList and may return a visitor that reads that annotation's
                        // arguments.
                        val argumentVisitor = (collector.loader as annotationloading.AnnotationLoader).loadAnnotation(classId, source, annotationList)
                        if (argumentVisitor != null) {
                            annotationargs.AnnotationArguments.visitArguments(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // Only fields with at least one loaded annotation get an entry, so unannotated
                    // fields leave no trace in the map.
                    if (annotationList.isNotEmpty()) {
                        (collector.signatures as HashMap<Any?, Any?>)[signature] = annotationList
                    }
                }
                // Wraps the member map filled above together with the property-constant and
                // annotation-default maps.
                return binaryclass.AnnotationStorage(memberAnnotations, propertyConstants, annotationDefaults)
            }
            // Renders the element at the given index as name, colon and serial name, e.g. "id:
            // kotlin.Int"; the index must be within the element arrays.
            11 -> {
                val index = (arg as Number).toInt()
                val descriptor = captured as serialdescriptors.BuiltDescriptor
                return "" + descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
            }
            // Closes the captured socket with status 1001 (going away) and no reason text; arg is
            // not read.
            12 -> {
                (captured as WebSocket).close(1001, null)
                return Unit
            }
            // Cancels the captured task, passing false; arg is not read.
            13 -> {
                (captured as futures.CompletableTask).cancel(false)
                return Unit
            }
            // Copies only the singleton serializer's annotations onto the descriptor and adds no
            // elements.
            14 -> {
                val descriptorBuilder = arg as serialdescriptors.DescriptorBuilder
                val annotations = (captured as serialinternal.SingletonSerializer).annotations
                descriptorBuilder.annotations = annotations
                return Unit
            }
            // Same name-and-serial-name rendering as selector 11, but the element descriptor comes
            // from the accessor elementDescriptorAt.
            15 -> {
                val index = (arg as Number).toInt()
                val descriptor = captured as serialinternal.GeneratedDescriptor
                return "" + descriptor.elementNames[index] + ": " + descriptor.elementDescriptorAt(index).serialName()
            }
            // Declares three elements in the fixed order first, second, third, each using its own
            // serializer's descriptor, so indices 0 to 2 follow that order.
            16 -> {
                val descriptorBuilder = arg as serialdescriptors.DescriptorBuilder
                val serializer = captured as serialinternal.TripleElementsSerializer
                val descriptor = serializer.firstSerializer.descriptor
                descriptorBuilder.element("first", descriptor, emptyList(), false)
                descriptorBuilder.element("second", serializer.secondSerializer.descriptor, emptyList(), false)
                descriptorBuilder.element("third", serializer.thirdSerializer.descriptor, emptyList(), false)
                return Unit
            }
            // Copies only the set transform properties onto the layer scope, with NaN meaning
            // unset, so any unset property keeps the value the scope already has.
            17 -> {
                val scope = arg as graphicslayer.LayerScope
                val transform = captured as constraints.LayerTransform
                // The pivot is applied if either coordinate is set, with the missing one
                // defaulting to 0.5; e.g. pivotX 0.2 and pivotY NaN give an origin of 0.2, 0.5.
                if (!transform.pivotX.isNaN() || !transform.pivotY.isNaN()) {
                    val pivotX = if (transform.pivotX.isNaN()) 0.5f else transform.pivotX
                    val pivotY = if (transform.pivotY.isNaN()) 0.5f else transform.pivotY
                    scope.setTransformOrigin(ColorConverter.pack(pivotX, pivotY))
                }
                // Each rotation and translation axis is applied on its own, with no default for an
                // axis that is unset.
                if (!transform.rotationX.isNaN()) {
                    scope.setRotationX(transform.rotationX)
                }
                if (!transform.rotationY.isNaN()) {
                    scope.setRotationY(transform.rotationY)
                }
                if (!transform.rotationZ.isNaN()) {
                    scope.setRotationZ(transform.rotationZ)
                }
                if (!transform.translationX.isNaN()) {
                    scope.setTranslationX(transform.translationX)
                }
                if (!transform.translationY.isNaN()) {
                    scope.setTranslationY(transform.translationY)
                }
                if (!transform.translationZ.isNaN()) {
                    scope.setTranslationZ(transform.translationZ)
                }
                // Scale is written as a pair: if either axis is set both are written, with the
                // unset one as 1; e.g. scaleX 2 and scaleY NaN give 2 and 1.
                if (!transform.scaleX.isNaN() || !transform.scaleY.isNaN()) {
                    val scaleX = if (transform.scaleX.isNaN()) 1.0f else transform.scaleX
                    val scaleY = if (transform.scaleY.isNaN()) 1.0f else transform.scaleY
                    scope.setScaleX(scaleX)
                    scope.setScaleY(scaleY)
                }
                // Alpha has no default and is applied only when it is set.
                if (!transform.alpha.isNaN()) {
                    scope.setAlpha(transform.alpha)
                }
                return Unit
            }
            // The chosen category goes to the list view model before the dialog is dismissed.
            18 -> {
                val tags = arg as BlogCategoryTags
                val dialog = captured as blogs.BlogCategoryDialog
                (dialog.viewModel.value as BlogListViewModel).selectCategory(tags)
                dialog.dismiss()
                return Unit
            }
            // Opens the chosen link through the captured host.
            19 -> {
                val config = arg as LinkConfig
                ConditionalModifier.openLink(captured as links.LinkHost, config)
                return Unit
            }
            // Handles a password-recovery result on the login view model. On success it first logs
            // a forgot_password event to each analytics integration that has a key, then launches
            // one emitter picked from the response. An error result launches the failure emitter
            // instead.
            20 -> {
                val result = arg as ApiResult
                val isSuccess = result is ApiSuccess
                val viewModel = captured as LoginViewModel
                if (isSuccess) {
                    val analytics = viewModel.analyticsRepository
                    val firebase = integrations.AnalyticsHolder.firebaseAnalytics
                    if (firebase != null) {
                        firebase.logEvent("forgot_password", null)
                    }
                    // Each integration is checked for a non-empty key or token, so an integration
                    // left unconfigured gets no call at all.
                    if (integrations.OmetriaKeys.apiKey.length != 0) {
                        val client = integrations.OmetriaKeys.client
                        client?.track("forgot_password")
                    }
                    val context: Context = analytics.context
                    if (tracking.AppsFlyerTracker.devKey.length != 0) {
                        val instance = AppsFlyerLib.getInstance()
                        instance.logEvent(context, "forgot_password", HashMap<String, Any>())
                    }
                    if (engagement.ExponeaKeys.token.length != 0) {
                        val map = maps.MapUtils.hashMapOf("data_source", "app")
                        com.dordavel.channel.plugin.svg.a_2.t(map, Exponea, null, "forgot_password")
                    }
                    if (integrations.MoEngageKeys.appId.length != 0) {
                        val properties = EventProperties(9, false)
                        val sdk = sdkcore.SdkCore.defaultInstance
                        if (sdk != null) {
                            // Here the event is wrapped in a task and queued on the SDK's task
                            // handler rather than sent inline, and only when a default SDK
                            // instance exists.
                            val job = DelayedLoadingRunnable(sdk, context, "forgot_password", properties, 8)
                            val task = sdktasks.SdkTask("TRACK_EVENT", false, job)
                            sdk.taskHandler.execute(task)
                        }
                    }
                    // The event token is looked up from the forgot-password analytics event before
                    // the event is tracked.
                    if (tracking.AdjustTracker.appToken.length != 0) {
                        val eventToken = tracking.AdjustTracker.eventToken(tracking.AnalyticsEvent.FORGOT_PASSWORD)
                        Adjust.trackEvent(AdjustEvent(eventToken))
                    }
                    // Response-level errors win; otherwise a customerRecover payload with user
                    // errors launches the server-error emitter and one with none launches the next
                    // emitter, while a missing payload launches nothing.
                    val success = result as ApiSuccess
                    if (success.response.errors.isNotEmpty()) {
                        coroutinesupport.Launching.launch(viewModel.viewModelScope, null, null, ForgotPasswordFieldErrorsEmitter(null, result, viewModel), 3)
                    } else {
                        val data = success.response.data as CustomerResponse?
                        if (data?.get("customerRecover") != null) {
                            val response = data as CustomerResponse?
                            if (response != null) {
                                val payload = response.get("customerRecover") as CustomerRecoverPayload?
                                if (payload != null) {
                                    // The cast requires customerUserErrors to be present as a
                                    // list; a null value there throws.
                                    if ((payload.get("customerUserErrors") as List<*>).size > 0) {
                                        coroutinesupport.Launching.launch(viewModel.viewModelScope, null, null, ForgotPasswordServerErrorsEmitter(viewModel, payload, null), 3)
                                    } else {
                                        coroutinesupport.Launching.launch(viewModel.viewModelScope, null, null, ForgotPasswordLoadingEmitter(viewModel, null), 3)
                                    }
                                }
                            }
                        }
                    }
                } else if (result is ApiError) {
                    // A result that is neither success nor error launches nothing.
                    coroutinesupport.Launching.launch(viewModel.viewModelScope, null, null, RecoverFailureEmitter(null, result, viewModel), 3)
                }
                return Unit
            }
            // Writes the typed text into the email entry of the forgot-password state and marks
            // that entry valid.
            21 -> {
                val input = arg as textfield.TextInputValue
                val viewModel = (captured as ForgotPasswordFragment).viewModel.value as ForgotPasswordViewModel
                val fieldType = CredentialField.EMAIL
                val text = input.annotatedText.text
                // Compare-and-set retry loop: a new state is built from a snapshot and written
                // only if the flow still holds that snapshot; if another update got in first, the
                // loop reads the state again and rebuilds.
                while (true) {
                    val stateFlow = viewModel.state
                    val current = stateFlow.value
                    val inputList = (current as ForgotPasswordViewState).userInputInfo as Iterable<UserInputData>
                    // Presizes the copy to the list size, or to 10 when the input is not a
                    // Collection.
                    val size = if (inputList is Collection<*>) inputList.size else 10
                    val updated = ArrayList<UserInputData>(size)
                    for (item in inputList) {
                        var entry = item
                        // Only entries of the email type are replaced; every other entry is copied
                        // through unchanged and in order.
                        if (entry.type == fieldType) {
                            entry = entry.copy(value = text, isValid = true)
                        }
                        updated.add(entry)
                    }
                    // The loop exits only after a successful write, so a concurrent change is
                    // never overwritten with stale entries.
                    if (stateFlow.compareAndSet(current, ForgotPasswordViewState(updated))) {
                        return Unit
                    }
                }
            }
            else -> {
                // Any other selector: the same recovery-result branching as selector 20, but on
                // the forgot-password view model and with no analytics events.
                val result = arg as ApiResult
                val isSuccess = result is ApiSuccess
                val viewModel = captured as ForgotPasswordViewModel
                if (isSuccess) {
                    val success = result as ApiSuccess
                    // Response-level errors are checked first, so a response carrying them never
                    // reaches the user-error check below.
                    if (success.response.errors.isNotEmpty()) {
                        coroutinesupport.Launching.launch(viewModel.viewModelScope, null, null, ForgotPasswordInputEmitter(viewModel, result, null), 3)
                    } else {
                        val data = success.response.data as CustomerResponse?
                        if (data?.get("customerRecover") != null) {
                            val response = data as CustomerResponse?
                            if (response != null) {
                                val payload = response.get("customerRecover") as CustomerRecoverPayload?
                                if (payload != null) {
                                    // A payload with user errors goes to the error emitter and one
                                    // with an empty list to the success emitter; as before, a
                                    // missing payload launches nothing.
                                    if ((payload.get("customerUserErrors") as List<*>).size > 0) {
                                        coroutinesupport.Launching.launch(viewModel.viewModelScope, null, null, ForgotPasswordErrorEmitter(viewModel, payload, null), 3)
                                    } else {
                                        coroutinesupport.Launching.launch(viewModel.viewModelScope, null, null, ForgotPasswordSuccessEmitter(viewModel, null), 3)
                                    }
                                }
                            }
                        }
                    }
                } else if (result is ApiError) {
                    // An error result launches the failure emitter with that result, and a result
                    // of any other kind launches nothing.
                    coroutinesupport.Launching.launch(viewModel.viewModelScope, null, null, ForgotPasswordFailureEmitter(viewModel, result, null), 3)
                }
                return Unit
            }
        }
    }
}
