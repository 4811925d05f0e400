/*
 * Builds one fixed object graph in the constructor and exposes parts of it through four interface
 * methods and a set of public final fields. The constructor takes the component, scheduler and
 * context, plus three extra inputs that each feed one spot. Most inputs come from the component,
 * either as field reads such as component.p or through static ir7 accessors. Each created object
 * is passed straight into the constructors of later objects, so the statement order follows the
 * data dependencies. Results are grouped by y99 builders, string-keyed v99 builders and
 * LinkedHashMaps. The four overrides then return scheduler.o, context.b, or the g() result of
 * settingsProvider or adResponseProvider.
 */
package unnamed;

import java.util.LinkedHashMap;
import unnamed.adgraph.cd3;
import unnamed.adgraph.es7;
import unnamed.adgraph.l;

/**
 * Component that wires the providers used to load, render and track ads.
 */
public final class AdServiceGraph3 implements xv7 {
    /**
     * Source of most inputs to the graph. The constructor reads it both through direct field
     * access and through static ir7 accessors that take it as their argument, and it is kept here
     * after construction.
     */
    public final ir7 component;
    public final aw7 context;
    /**
     * Kept for b(), which returns its o field. The constructor also passes it into the listener
     * set and into every sy7 wrapper, each built with a different trailing int.
     */
    public final ry7 scheduler;
    /**
     * Built from the context before anything else, because most later objects take it as an
     * argument, including all three o38 instances.
     */
    public final ew7 executorFactory;
    /**
     * One of three o38 instances over the same executorFactory that differ only in the trailing
     * int: 1 here, 2 for handlerProvider and 0 for mainExecutorProvider.
     */
    public final o38 backgroundExecutorProvider;
    /**
     * Returned, cast to rj8, by e(). Inside the constructor it also goes to adLoaderFactory,
     * cwProvider, requestConfigProvider, adResponseHandlerProvider, networkAdapterProvider and
     * adLoadCallbacksProvider.
     */
    public final s99 settingsProvider;
    public final s99 handlerProvider;
    public final s99 adRequestProvider;
    public final w68 adLoaderFactory;
    public final u68 adInfoFactory;
    public final o38 mainExecutorProvider;
    public final s99 mediationProvider;
    public final s99 loaderProvider;
    public final s99 signalsProvider;
    public final s99 rendererProvider;
    public final s99 signalsLoaderProvider;
    public final s99 adRequestSignalsProvider;
    public final s99 adServiceProvider;
    public final d58 requestTimerFactory;
    public final s99 webViewConfigProvider;
    public final p88 webViewFactory;
    public final s99 cookieManagerProvider;
    public final s99 contextHandlerProvider;
    public final s99 flexStateProvider;
    public final s99 listenerSetProvider;
    public final s99 renderGateProvider;
    public final s99 adConfigurationProvider;
    public final s99 requestConfigProvider;
    /**
     * Top of the graph, read by g(). Its bt7 takes thirteen inputs, so almost every group built
     * above ends up reachable from here.
     */
    public final s99 adResponseProvider;
    /**
     * This field and every field declared after it are assigned in the constructor's final block.
     * No other statement in this class reads them; they are left for outside code that reads the
     * public fields.
     */
    public final is7 adServiceClickListener;
    public final u37 clickTracker;
    public final u07 privacyClickListener;
    public final is7 adServiceImpressionListener;
    public final sy7 schedulerImpressionListener;
    public final rv7 appEventListener;
    public final dw7 contextListener;
    public final is7 privacyImpressionListener;
    public final s99 viewabilityImpressionProvider;
    public final d58 adServiceLoadListener;
    public final sy7 schedulerLoadListener;
    public final sy7 schedulerFailureListener;
    public final is7 privacyLoadListener;
    public final s99 viewabilityLoadProvider;
    public final d58 adServiceFailureListener;
    public final sy7 schedulerOpenListener;
    public final u37 openTracker;
    public final u37 closeTracker;
    public final sy7 schedulerCloseListener;
    public final s99 privacyEventProvider;
    public final s99 cclEventProvider;
    public final s99 viewabilityEventProvider;
    public final s99 adRequestEventProvider;
    public final d58 adServiceCloseListener;
    public final sy7 schedulerResumeListener;
    public final u37 resumeTracker;
    public final s99 renderEventProvider;
    public final s99 adServiceEventSetProvider;
    public final sy7 schedulerPauseListener;
    public final u37 pauseTracker;
    public final sy7 schedulerRewardListener;
    public final s99 schedulerEventSetProvider;
    public final u37 rewardTracker;
    public final u37 leaveTracker;

    /**
     * Holds the same reference as this. Java runs this field initializer before the first
     * statement of the constructor body.
     */
    public final AdServiceGraph3 self = this;

    /**
     * Runs the whole wiring in a single pass. adServiceGraphProvider, gatorViewabilityOptions and
     * gatorJsOptions are each used in exactly one place, while component, scheduler and context
     * are used throughout.
     */
    public AdServiceGraph3(
            ir7 component,
            ry7 scheduler,
            aw7 context,
            a16 adServiceGraphProvider,
            vg8 gatorViewabilityOptions,
            jg8 gatorJsOptions) {
        this.component = component;
        this.context = context;
        this.scheduler = scheduler;
        // Has to come first: the three o38 instances, adRequestProvider and many later
        // constructors take it as an argument.
        this.executorFactory = new ew7(context);
        this.backgroundExecutorProvider = new o38(executorFactory, 1);
        // Read from the component only to build settingsProvider on the next line; nothing else in
        // the constructor uses this local.
        s99 stateRepositoryProvider =
                component.p;
        this.settingsProvider = s99.b(new ce8(stateRepositoryProvider, 9));
        // handlerProvider must be assigned here, before adRequestProvider, flexStateProvider,
        // contextHandlerProvider and cclProvider read it.
        this.handlerProvider = s99.b(new o38(executorFactory, 2));
        uq7 adInfoRepositoryProvider =
                component.g;
        s99 coppaDetectorProvider =
                component.n;
        ar7 networkMonitorProvider =
                component.N;
        // This local shadows the field of the same name with the same object. Every later
        // unqualified use of backgroundExecutorProvider in the constructor therefore refers to the
        // field's value.
        o38 backgroundExecutorProvider = this.backgroundExecutorProvider;
        s99 screenshotWorkerProvider =
                component.A;
        // Built from five component values plus the executor factory, handler and background
        // executor. Later it feeds adLoaderFactory, gatorRequestProvider, viewabilityProvider4,
        // eventProvider5, sessionProvider10 and adResponseHandlerProvider.
        this.adRequestProvider =
                s99.b(
                        new o48(
                                adInfoRepositoryProvider,
                                coppaDetectorProvider,
                                networkMonitorProvider,
                                executorFactory,
                                this.handlerProvider,
                                backgroundExecutorProvider,
                                screenshotWorkerProvider,
                                1));
        // Used twice: in adLoaderFactory and in adServiceProvider.
        u99 gatorRequestConfigProvider =
                component.z;
        zq7 gatorBridgeNameProvider =
                component.j;
        // Its only consumer in this class is adResponseProvider. It depends on settingsProvider
        // and adRequestProvider, so both must already be assigned at this point.
        this.adLoaderFactory =
                new w68(
                        gatorRequestConfigProvider,
                        adInfoRepositoryProvider,
                        gatorBridgeNameProvider,
                        executorFactory,
                        backgroundExecutorProvider,
                        this.settingsProvider,
                        this.adRequestProvider);
        // Shared by loaderProvider and adLoaderProvider.
        this.adInfoFactory = new u68(adInfoRepositoryProvider);
        // Used only by loaderProvider, which is why it is created just before it.
        this.mainExecutorProvider = new o38(executorFactory, 0);
        this.mediationProvider = s99.b(gh7.p);
        // Passed to three places: gatorOrchestrator, viewabilityProvider2 and
        // firstPartyLoaderProvider.
        this.loaderProvider =
                s99.b(
                        new h48(
                                adInfoRepositoryProvider,
                                this.adInfoFactory,
                                gatorBridgeNameProvider,
                                this.mainExecutorProvider,
                                this.mediationProvider));
        this.signalsProvider = s99.b(cd3.n);
        this.rendererProvider = s99.b(dd3.g);
        int mapFactoryConstant = v99.b;
        // Sized for the two entries put below. Because LinkedHashMap keeps insertion order,
        // SIGNALS comes before RENDERER when the map is iterated.
        LinkedHashMap gatorClientBuilder = lb5.i(2);
        fj8 signalsKey = fj8.SIGNALS;
        // This local shadows the field with the same object, and rendererProvider below does the
        // same, so the map values are the field instances.
        s99 signalsProvider = this.signalsProvider;
        wb5.j(signalsKey, "key");
        wb5.j(signalsProvider, "provider");
        gatorClientBuilder.put(signalsKey, signalsProvider);
        fj8 rendererKey = fj8.RENDERER;
        s99 rendererProvider = this.rendererProvider;
        wb5.j(rendererKey, "key");
        wb5.j(rendererProvider, "provider");
        gatorClientBuilder.put(rendererKey, rendererProvider);
        // The two-entry map wrapped in v99 goes into il7 together with loaderProvider, and that
        // il7 becomes the only input of signalsLoaderProvider.
        var gatorClient = new v99(gatorClientBuilder);
        var gatorOrchestrator = new il7(this.loaderProvider, gatorClient, 20);
        this.signalsLoaderProvider = s99.b(new x27(15, gatorOrchestrator));
        // The two arguments of y99.a equal the number of f and d calls made on that builder before
        // g(). Here that is two f calls and zero d calls. Every y99 builder in this constructor
        // follows this pattern.
        var gatorStepConfig = y99.a(2, 0);
        gatorStepConfig.f(tj6.i_2);
        gatorStepConfig.f(em6.h);
        var gatorStepConfig2 = gatorStepConfig.g();
        // This builder result is used only by adRequestSignalsProvider on the line below.
        var gatorRequestProvider =
                s99.b(
                        new kl7(
                                this.adRequestProvider,
                                gatorStepConfig2,
                                component.f,
                                12));
        this.adRequestSignalsProvider = s99.b(new s48(gatorRequestProvider, 1));
        // Reused widely: requestTimerFactory, flexProvider and adServiceAdEventProvider use it,
        // and so do six of the listener fields assigned at the end of the constructor. Each of
        // those is a d58 or is7 with a different trailing int.
        this.adServiceProvider = s99.b(new fu7(component.O, gatorRequestConfigProvider, 5));
        this.requestTimerFactory = new d58(this.adServiceProvider, 5);
        this.webViewConfigProvider = s99.b(kx7.j);
        // This starts a chain: d58 goes into webViewFactory, then into il7 28, then il7 29 adds
        // webViewConfigProvider, and x27 18 wraps the result. The final webViewProvider4 is the
        // fourth item in the inventory render set.
        var webViewProvider =
                new d58(adInfoRepositoryProvider, 12);
        this.webViewFactory =
                new p88(webViewProvider, component.e);
        var webViewProvider2 =
                new il7(this.webViewFactory, component.P, 28);
        var webViewProvider3 =
                new il7(this.webViewConfigProvider, webViewProvider2, 29);
        var webViewProvider4 =
                s99.b(new x27(18, webViewProvider3));
        // Follows the count rule with two of each: d, f, d, f gives y99.a(2, 2). The signals
        // loader and request timer go in through d, the other two through f.
        var inventoryRenderStepConfig = y99.a(2, 2);
        inventoryRenderStepConfig.d(this.signalsLoaderProvider);
        inventoryRenderStepConfig.f(this.adRequestSignalsProvider);
        inventoryRenderStepConfig.d(this.requestTimerFactory);
        inventoryRenderStepConfig.f(webViewProvider4);
        var inventoryRenderStepConfig2 =
                inventoryRenderStepConfig.g();
        var inventoryRenderProvider =
                new hw7(inventoryRenderStepConfig2, 24);
        // sessionSetupProvider wraps the inventory render set. It is passed to nine later
        // constructors, from sessionProvider5 through adResponseProvider, so it has to be created
        // this early.
        var sessionSetupProvider =
                s99.b(new xd8(component.d, inventoryRenderProvider, 25));
        var privacySignalProviders = new is7(component.Z, 7);
        var optionalPrivacyProviders = new is7(component.v, 4);
        // A two-entry string-keyed map that becomes privacySignalProvider. It is combined with the
        // nine-entry map below into runtimeStepConfig.
        LinkedHashMap privacySignalProviderBuilder = lb5.i(2);
        privacySignalProviderBuilder.put("setAppMeasurementNPA", privacySignalProviders);
        privacySignalProviderBuilder.put(
                "setInspectorServerData", optionalPrivacyProviders);
        var privacySignalProvider = new v99(privacySignalProviderBuilder);
        // Built from the context and the ad info repository. It is then reused under the local
        // name initialSetCookieProvider2 in many later constructors.
        this.cookieManagerProvider =
                s99.b(new bw7(context, adInfoRepositoryProvider, 1));
        var initialSetCookieProvider =
                new u07(this.cookieManagerProvider, 7);
        var gatorSessionProvider =
                new is7(component.U, 6);
        var renderRequestStepConfig =
                s99.b(new is7(component.P, 1));
        var inspectorStepConfig =
                new is7(component.P, 2);
        var emptyStepConfig =
                new is7(adInfoRepositoryProvider, 5);
        var userAgentSessionProvider =
                new is7(component.v, 3);
        var mockUserAgentConfigProvider =
                new is7(component.v, 8);
        var optionalSyncIdConsentProvider =
                z99.a(es7.f);
        // Only an alias, not a new object. Every later use of initialSetCookieProvider2 means
        // cookieManagerProvider.
        var initialSetCookieProvider2 = this.cookieManagerProvider;
        var auctionInitializerProvider =
                new d58(adInfoRepositoryProvider, 14);
        var adIdCollectionConfigProvider =
                new x27(1, auctionInitializerProvider);
        // Sized for exactly the nine string keys added below. auctionInitializerProvider, created
        // just above, is also passed later to flexSetCookieProvider.
        var adRequestStepConfig = v99.a(9);
        adRequestStepConfig.f("setCookie", initialSetCookieProvider);
        adRequestStepConfig.f("setRenderInBrowser", gatorSessionProvider);
        adRequestStepConfig.f("contentUrlOptedOutSetting", renderRequestStepConfig);
        adRequestStepConfig.f("contentVerticalOptedOutSetting", inspectorStepConfig);
        adRequestStepConfig.f("setAppMeasurementConsentConfig", emptyStepConfig);
        adRequestStepConfig.f("setInspectorGesture", userAgentSessionProvider);
        adRequestStepConfig.f("setTestMode", mockUserAgentConfigProvider);
        adRequestStepConfig.f(
                "setPrivacyPreservingApiConsent", optionalSyncIdConsentProvider);
        adRequestStepConfig.f(
                "invokeGetTopicsApiWithRecordObservation", adIdCollectionConfigProvider);
        var sessionRequestStepConfig = adRequestStepConfig.g();
        // This il7 is passed to adResponseProvider as its fourth argument.
        var runtimeStepConfig =
                new il7(privacySignalProvider, sessionRequestStepConfig, 2);
        var privacyObserverProvider =
                new a97(component.a0, component.h, ir7.i(component), 2);
        this.contextHandlerProvider =
                s99.b(new bw7(context, this.handlerProvider, 0));
        // This is the only place that uses the adServiceGraphProvider parameter. The result goes
        // on to adConfigurationProvider, settingsStepConfigProvider, rendererLoaderProvider and
        // adResponseHandlerProvider.
        var privacyRefreshReceiverProvider =
                s99.b(
                        new jt7(
                                adServiceGraphProvider,
                                ir7.u(component),
                                privacyObserverProvider,
                                this.contextHandlerProvider,
                                ir7.q(component)));
        // Shared by fetcherProvider2 and eventProvider5.
        var initialSetCookieProvider3 =
                s99.b(new fu7(ir7.v(component), ir7.p(component), 19));
        var fetcherProvider2 = new s48(initialSetCookieProvider3, 11);
        // This is the only use of gatorViewabilityOptions, wrapped with u99.b.
        var viewabilityOptionsConfig =
                u99.b(gatorViewabilityOptions);
        // Fans out to six wrappers: rv7 28, plus is7 with ints 20 through 24, which cover the
        // click, ad event, impression, load and event fields. It also needs loaderProvider to
        // already exist.
        var viewabilityProvider2 =
                s99.b(new il7(this.loaderProvider, viewabilityOptionsConfig));
        var viewabilityProvider3 =
                s99.b(new rv7(viewabilityProvider2, 28));
        // Fans out three ways: rv7 29 plus is7 25 and 26. It is built from adRequestProvider and
        // component.n.
        var viewabilityProvider4 =
                s99.b(new fu7(this.adRequestProvider, component.n, 4));
        var viewabilityProvider5 =
                s99.b(new rv7(viewabilityProvider4, 29));
        // flexProvider and flexProvider2 are added to the provider setup set through d, while the
        // other five members are added through f.
        var flexProvider = new is7(this.adServiceProvider, 28);
        var flexProvider2 = new sy7(scheduler, 2);
        // Used by sessionProvider, through s48 4, and by flexAdEventProvider, through d58 7.
        this.flexStateProvider =
                s99.b(new kl7(ir7.y(component), executorFactory, this.handlerProvider, 14));
        var sessionProvider = new s48(this.flexStateProvider, 4);
        // sessionProvider3 feeds sessionProvider4, sessionProvider10 and adLoaderProvider.
        // sessionProvider4 and sessionProvider5 both also take the cookie manager alias.
        var sessionProvider3 = new s48(initialSetCookieProvider2, 5);
        var sessionProvider4 = s99.b(new il7(initialSetCookieProvider2, sessionProvider3, 23));
        var sessionProvider5 = s99.b(new v87(sessionSetupProvider, initialSetCookieProvider2, 9));
        // The xd8 wrappers from here on wrap an inner object together with a component value and a
        // trailing int, and all of them are collected into vitalsSetupBuilder.
        var storageProvider = new xd8(
                new mv7(ir7.g(component), executorFactory, ir7.v(component), ir7.t(component), 1),
                ir7.l(component),
                4);
        // A one-item set holding only the background executor provider. It is reused by
        // homeWiringProvider and sessionProvider8.
        var eventConfigBuilder = y99.a(1, 0);
        eventConfigBuilder.f(this.backgroundExecutorProvider);
        var eventConfigProvider = eventConfigBuilder.g();
        var homeWiringProvider = new xd8(
                new fu7(ir7.v(component), eventConfigProvider, 15),
                ir7.l(component),
                19);
        var privacyObserverProvider2 = new xd8(
                new a97(ir7.j(component), ir7.e(component), component.S, 3),
                ir7.l(component),
                5);
        var privacyRefreshReceiverProvider2 = new xd8(
                new s48(initialSetCookieProvider2, 9),
                ir7.l(component),
                13);
        var homeWiringProvider2 = new xd8(
                new d58(ir7.v(component), 27),
                ir7.l(component),
                12);
        var eventConfigProvider2 = new xd8(
                new d58(ir7.v(component), 22),
                ir7.l(component),
                9);
        var initialSetCookieProvider4 = new xd8(
                new a97(
                        ir7.v(component),
                        ir7.o(component),
                        component.u,
                        8),
                ir7.l(component),
                22);
        var privacyRefreshReceiverProvider3 =
                new fu7(ir7.g(component), ir7.l(component), 13);
        var signalsConfigProvider = new xd8(
                new ce8(ir7.v(component), 4),
                ir7.l(component),
                24);
        var eventProvider3 =
                new fu7(component.T, ir7.l(component), 12);
        new e18(25);
        var appMeasurementProvider2 = new d58(ir7.l(component), 26);
        var lifecycleProvider = new xd8(
                new fu7(ir7.m(component), ir7.v(component), 17),
                ir7.l(component),
                21);
        new e18(24);
        var appMeasurementProvider3 = new d58(ir7.l(component), 25);
        var stateStepProvider = new xd8(
                new ce8(ir7.k(component), 1),
                ir7.l(component),
                18);
        var timerStepProvider = new xd8(
                new d58(ir7.t(component), 20),
                ir7.l(component),
                7);
        var iabConfigProvider = new xd8(
                new ce8(ir7.v(component), 3),
                ir7.l(component),
                23);
        var lifecycleStepConfigProvider = new xd8(
                new g58(u99.b(gatorJsOptions), 2),
                ir7.l(component),
                10);
        var privacyRefreshReceiverProvider4 = new xd8(
                new a97(
                        component.s,
                        executorFactory,
                        backgroundExecutorProvider,
                        6),
                ir7.l(component),
                11);
        new e18(23);
        var eventProvider4 = new d58(ir7.l(component), 24);
        var repositoryStepProvider = new xd8(
                new ce8(ir7.y(component), 0),
                ir7.l(component),
                17);
        var executorStepProvider = new xd8(
                new d58(executorFactory, 29),
                ir7.l(component),
                15);
        var sessionProvider6 = new xd8(
                new fu7(executorFactory, component.K, 11),
                ir7.l(component),
                3);
        var privacyRefreshProvider2 = new xd8(
                new a97(ir7.v(component), executorFactory, ir7.o(component), 7),
                ir7.l(component),
                20);
        var sessionProvider7 = new xd8(
                new d58(ir7.o(component), 21),
                ir7.l(component),
                8);
        var eventWiringProvider = new xd8(
                new d58(ir7.v(component), 28),
                ir7.v(component),
                14);
        var privacyRefreshProvider3 = new xd8(
                new fu7(ir7.v(component), component.V, 14),
                ir7.l(component),
                16);
        var runtimePrivacyRefreshProvider = new xd8(
                new d58(ir7.v(component), 19),
                ir7.l(component),
                6);
        // privacyStateProvider exists only to feed privacyGateProvider on the next line.
        s99 privacyStateProvider =
                s99.b(new a97(ir7.u(component), ir7.p(component), executorFactory, 1));
        // The cast to x99 happens while the constructor runs. If ir7.u(component) returns an
        // object of another type, a ClassCastException stops construction here.
        s99 privacyGateProvider =
                s99.b(new gt7((x99) ir7.u(component), privacyStateProvider, 1));
        // privacyGateProvider is shared by eight objects: this rv7, eventProvider5, three u07
        // wrappers (16, 17, 18) and three is7 wrappers (12, 13, 14).
        var privacyRefreshProvider4 = new rv7(privacyGateProvider, 8);
        var eventProvider5 = new ov7(
                ir7.v(component),
                privacyRefreshProvider4,
                ir7.n(component),
                privacyGateProvider,
                initialSetCookieProvider3,
                executorFactory,
                this.adRequestProvider,
                ir7.d(component),
                component.X);
        var settingsProvider4 = new fu7(ir7.u(component), executorFactory, 10);
        var sessionProvider8 = new d58(eventConfigProvider, 18);
        var sessionProvider9 = new x27(19, new cw7(context, 0));
        var sessionProvider10 = new e17(sessionProvider3, sessionProvider4,
                ir7.v(component), this.adRequestProvider);
        var sessionProvider11 = new ce8(viewabilityOptionsConfig, 2);
        var connectionTestProvider = new a97(executorFactory,
                ir7.o(component), ir7.p(component), 4);
        var debugActionsProvider = new gt7(
                s99.b(new fu7(ir7.x(component), ir7.v(component), 6)),
                ir7.l(component), 12);
        // Shared by consentTypesProvider and, later, debugRequestProvider.
        s99 debugStateProvider = s99.b(new d58(ir7.j(component), 15));
        var consentTypesProvider = new j18(
                ir7.l(component),
                backgroundExecutorProvider,
                component.l_2,
                initialSetCookieProvider2,
                executorFactory,
                debugStateProvider,
                ir7.j(component),
                component.o);
        var privacySetCookieProvider = new fu7(
                this.mediationProvider,
                this.handlerProvider, 16);
        var resourceInitProvider = new h48(
                ir7.l(component),
                backgroundExecutorProvider,
                initialSetCookieProvider2,
                executorFactory,
                ir7.f(component));
        var flexConfigProvider = new a97(
                ir7.v(component),
                ir7.t(component),
                ir7.l(component),
                5);
        var vitalsProvider = new d58(ir7.v(component), 17);
        var flexSetCookieProvider = new us7(
                ir7.b(component),
                ir7.v(component),
                ir7.l(component), auctionInitializerProvider,
                executorFactory,
                ir7.o(component));
        // Follows the count rule: forty f calls, plus d calls for eventProvider4 and
        // eventWiringProvider, give y99.a(40, 2). component.Y is added directly, without its own
        // local.
        var vitalsSetupBuilder = y99.a(40, 2);
        vitalsSetupBuilder.f(storageProvider);
        vitalsSetupBuilder.f(homeWiringProvider);
        vitalsSetupBuilder.f(privacyObserverProvider2);
        vitalsSetupBuilder.f(privacyRefreshReceiverProvider2);
        vitalsSetupBuilder.f(homeWiringProvider2);
        vitalsSetupBuilder.f(eventConfigProvider2);
        vitalsSetupBuilder.f(initialSetCookieProvider4);
        vitalsSetupBuilder.f(privacyRefreshReceiverProvider3);
        vitalsSetupBuilder.f(signalsConfigProvider);
        vitalsSetupBuilder.f(eventProvider3);
        vitalsSetupBuilder.f(appMeasurementProvider2);
        vitalsSetupBuilder.f(lifecycleProvider);
        vitalsSetupBuilder.f(appMeasurementProvider3);
        vitalsSetupBuilder.f(stateStepProvider);
        vitalsSetupBuilder.f(timerStepProvider);
        vitalsSetupBuilder.f(iabConfigProvider);
        vitalsSetupBuilder.f(lifecycleStepConfigProvider);
        vitalsSetupBuilder.f(privacyRefreshReceiverProvider4);
        vitalsSetupBuilder.d(eventProvider4);
        vitalsSetupBuilder.f(repositoryStepProvider);
        vitalsSetupBuilder.f(executorStepProvider);
        vitalsSetupBuilder.f(sessionProvider6);
        vitalsSetupBuilder.f(privacyRefreshProvider2);
        vitalsSetupBuilder.f(sessionProvider7);
        vitalsSetupBuilder.d(eventWiringProvider);
        vitalsSetupBuilder.f(privacyRefreshProvider3);
        vitalsSetupBuilder.f(runtimePrivacyRefreshProvider);
        vitalsSetupBuilder.f(eventProvider5);
        vitalsSetupBuilder.f(settingsProvider4);
        vitalsSetupBuilder.f(sessionProvider8);
        vitalsSetupBuilder.f(sessionProvider9);
        vitalsSetupBuilder.f(sessionProvider10);
        vitalsSetupBuilder.f(sessionProvider11);
        vitalsSetupBuilder.f(connectionTestProvider);
        vitalsSetupBuilder.f(debugActionsProvider);
        vitalsSetupBuilder.f(component.Y);
        vitalsSetupBuilder.f(consentTypesProvider);
        vitalsSetupBuilder.f(privacySetCookieProvider);
        vitalsSetupBuilder.f(resourceInitProvider);
        vitalsSetupBuilder.f(flexConfigProvider);
        vitalsSetupBuilder.f(vitalsProvider);
        vitalsSetupBuilder.f(flexSetCookieProvider);
        var vitalsSetupProvider = vitalsSetupBuilder.g();
        // Combines the forty-two-item vitals set with settingsProvider. Its only consumer is
        // adLoaderProvider.
        var cwProvider = new e17(
                ir7.v(component),
                vitalsSetupProvider,
                this.settingsProvider,
                ir7.i(component), 20);
        // Used by cclSetupProvider and by the cclEventProvider field.
        s99 cclProvider = s99.b(
                new mv7(
                        ir7.u(component),
                        ir7.d(component),
                        executorFactory,
                        this.handlerProvider,
                        0));
        var cclSetupProvider = s99.b(new u07(cclProvider, 19));
        // Holds a single item added through d, so the arguments are (0, 1).
        var cclSetBuilder = y99.a(0, 1);
        cclSetBuilder.d(cclSetupProvider);
        var cclSet = cclSetBuilder.g();
        var cclObserverProvider = s99.b(new hw7(cclSet, 15));
        // Takes eleven inputs, including sessionSetupProvider, cwProvider and cclObserverProvider.
        // It is passed on to webViewLoaderProvider and adResponseProvider.
        var adLoaderProvider = new xv6(
                sessionSetupProvider,
                ir7.o(component),
                sessionProvider3,
                this.adInfoFactory,
                sessionProvider4,
                sessionProvider5,
                ir7.b(component),
                this.mediationProvider,
                cwProvider,
                executorFactory,
                cclObserverProvider);
        var webViewLoaderProvider = new jt7(
                ir7.v(component),
                adLoaderProvider,
                this.webViewConfigProvider,
                this.webViewFactory,
                ir7.b(component));
        // Feeds webViewRenderStepProvider in the provider setup set and the renderEventProvider
        // field.
        s99 webViewRenderProvider = s99.b(new il7(webViewLoaderProvider, ir7.b(component), 27));
        var webViewRenderStepProvider = s99.b(new s48(webViewRenderProvider, 7));
        // Follows the count rule: five f calls plus d calls for flexProvider and flexProvider2.
        // The finished set goes into listenerSetProvider together with the scheduler.
        var providerSetupBuilder = y99.a(5, 2);
        providerSetupBuilder.f(fetcherProvider2);
        providerSetupBuilder.f(viewabilityProvider3);
        providerSetupBuilder.f(viewabilityProvider5);
        providerSetupBuilder.d(flexProvider);
        providerSetupBuilder.d(flexProvider2);
        providerSetupBuilder.f(sessionProvider);
        providerSetupBuilder.f(webViewRenderStepProvider);
        var providerSetupProvider = providerSetupBuilder.g();
        this.listenerSetProvider =
                s99.b(new il7(scheduler, providerSetupProvider, 9));
        var adRequestPayloadProvider =
                new cw7(context, 1);
        this.renderGateProvider =
                s99.b(ba9.m);
        // Needs renderGateProvider and privacyRefreshReceiverProvider to exist first. It is reused
        // by rendererLoaderProvider and adResponseHandlerProvider.
        this.adConfigurationProvider =
                s99.b(
                        new ov7(
                                privacyRefreshReceiverProvider,
                                ir7.o(component),
                                privacyRefreshProvider4,
                                ir7.n(component),
                                initialSetCookieProvider2,
                                adRequestPayloadProvider,
                                this.renderGateProvider,
                                ir7.u(component),
                                ir7.x(component)));
        // Passes this graph into ca8, ll7 and w98 while the constructor is still running. The
        // fields assigned after this statement, such as requestConfigProvider and every listener
        // field, are still null at this moment.
        var rendererProvider4 = u99.a(this);
        // The two ca8 objects differ only in the trailing int, 5 here and 4 for ctvProvider. Each
        // is paired in an e17 16 with a different component value (component.k or component.b0),
        // and both e17 results are joined by kl7 10.
        var runtimeRequestProvider7 = new ca8(initialSetCookieProvider2,
                ir7.h(component),
                rendererProvider4,
                5);
        var runtimeRequestProvider8 = ir7.z(component);
        var configRequestProvider = component.k;
        var runtimeRequestProvider9 = new e17(
                sessionSetupProvider,
                runtimeRequestProvider8,
                configRequestProvider,
                runtimeRequestProvider7, 16);
        var ctvProvider = new ca8(initialSetCookieProvider2,
                ir7.h(component),
                rendererProvider4,
                4);
        var ctvRequestProvider = ir7.z(component);
        var vitalsProvider2 = component.b0;
        var runtimeRequestProvider10 = new e17(
                sessionSetupProvider, ctvRequestProvider, vitalsProvider2,
                ctvProvider, 16);
        var ctvRequestConfigProvider = new kl7(runtimeRequestProvider9,
                runtimeRequestProvider10,
                executorFactory,
                10);
        var requestClientProvider = new ll7(initialSetCookieProvider2,
                rendererProvider4,
                5);
        var debugRequestProvider = new gt7(debugStateProvider, ir7.j(component), 11);
        // Combines requestClientProvider and debugRequestProvider, and becomes the
        // "RtbRendererRewarded" entry below.
        var orchestrationProvider = new e17(
                sessionSetupProvider,
                ir7.z(component),
                requestClientProvider,
                debugRequestProvider,
                10);
        // Its only in-constructor use is firstPartyLoaderProvider, which therefore has to come
        // after it.
        this.requestConfigProvider =
                s99.b(new a97(ir7.v(component), ir7.l(component), this.settingsProvider, 0));
        var rendererStateProvider = new is7(component.j0, 18);
        s99 firstPartyConfigProvider = ir7.x(component);
        zq7 firstPartyBridgeProvider = ir7.o(component);
        ir7.s(component);
        s99 firstPartyTimerProvider = ir7.r(component);
        s99 firstPartyClockProvider = ir7.c(component);
        s99 firstPartyLoaderProvider = s99.b(
                new j18(
                        initialSetCookieProvider2,
                        firstPartyConfigProvider,
                        this.requestConfigProvider,
                        firstPartyBridgeProvider,
                        this.loaderProvider,
                        rendererStateProvider,
                        firstPartyTimerProvider,
                        firstPartyClockProvider));
        // Wraps firstPartyLoaderProvider and the graph reference, and becomes the
        // "FirstPartyRenderer" entry.
        var nimbusStepConfigProvider = new w98(
                initialSetCookieProvider2,
                ir7.o(component),
                executorFactory,
                ir7.h(component),
                rendererProvider4,
                firstPartyLoaderProvider,
                ir7.r(component));
        var recursiveContextProvider = new cw7(context, 2);
        var recursiveSchedulerProvider = new sy7(scheduler, 14);
        var recursiveConfigProvider = ir7.f(component);
        // Becomes the "RecursiveRenderer" entry. It reuses adRequestPayloadProvider and
        // privacyRefreshReceiverProvider, which were also given to adConfigurationProvider.
        var settingsStepConfigProvider = new us7(
                recursiveConfigProvider,
                recursiveContextProvider,
                recursiveSchedulerProvider,
                adRequestPayloadProvider,
                privacyRefreshReceiverProvider,
                this.contextHandlerProvider,
                8);
        // Sized for the four entries. The keys are these exact strings, so changing a spelling
        // changes the key stored in the map.
        var rendererMapBuilder = v99.a(4);
        rendererMapBuilder.f("ThirdPartyRenderer", ctvRequestConfigProvider);
        rendererMapBuilder.f("RtbRendererRewarded", orchestrationProvider);
        rendererMapBuilder.f("FirstPartyRenderer", nimbusStepConfigProvider);
        rendererMapBuilder.f("RecursiveRenderer", settingsStepConfigProvider);
        var rendererMap = rendererMapBuilder.g();
        // Shared by rendererLoaderProvider and adResponseHandlerProvider.
        s99 rendererSelectorProvider = s99.b(new x27(6, rendererMap));
        var rendererLoaderProvider = new o28(
                ir7.l(component),
                rendererSelectorProvider,
                privacyRefreshReceiverProvider,
                this.adConfigurationProvider,
                1);
        // Takes twelve inputs and is passed to adResponseProvider as its fifth argument.
        var adResponseHandlerProvider = new db8(
                ir7.v(component),
                sessionSetupProvider,
                privacyRefreshReceiverProvider,
                this.listenerSetProvider,
                this.adConfigurationProvider,
                ir7.q(component),
                rendererSelectorProvider,
                ir7.l(component),
                this.contextHandlerProvider,
                this.settingsProvider,
                rendererLoaderProvider,
                this.adRequestProvider);
        var privacyClickProvider = new u07(privacyGateProvider, 18);
        var viewabilityClickProvider = s99.b(new is7(viewabilityProvider2, 22));
        // Follows the count rule with two f calls: the privacy gate wrapper u07 18 and the
        // viewability wrapper is7 22.
        var clickSetBuilder = y99.a(2, 0);
        clickSetBuilder.f(privacyClickProvider);
        clickSetBuilder.f(viewabilityClickProvider);
        var clickSet = clickSetBuilder.g();
        var clickListenerProvider = s99.b(new hw7(clickSet, 14));
        // Wraps null and is passed to adResponseProvider as its seventh argument.
        u99 absentProvider = u99.b(null);
        // networkConfigProvider is shared by networkClientProvider and interstitialConfigProvider.
        // networkClientProvider is in turn shared by networkLoaderProvider and
        // networkRequestProvider.
        var networkStateProvider = new d58(ir7.v(component), 9);
        var networkConfigProvider = new d58(component.d0, 10);
        var networkClientProvider = new jt7(
                ir7.v(component),
                component.c0,
                networkConfigProvider,
                component.e0,
                ir7.w(component),
                6);
        var networkLoaderProvider = new jt7(
                networkStateProvider,
                networkClientProvider,
                ir7.w(component),
                ir7.v(component),
                ir7.o(component));
        var networkCookieProvider = new s48(initialSetCookieProvider2, 6);
        var networkRequestProvider = new il7(networkCookieProvider, networkClientProvider, 22);
        var networkAdapterProvider = new us7(
                ir7.v(component),
                executorFactory,
                networkRequestProvider,
                ir7.l(component),
                this.webViewConfigProvider,
                this.settingsProvider);
        // A one-entry map under the key "Network", wrapped in w99 rather than v99.
        LinkedHashMap adapterMap = lb5.i(1);
        adapterMap.put("Network", networkAdapterProvider);
        var adapterMapProvider = new w99(adapterMap);
        var privacyAdEventProvider = new u07(privacyGateProvider, 17);
        var viewabilityAdEventProvider = s99.b(new is7(viewabilityProvider2, 24));
        s99 sessionEventSourceProvider = s99.b(
                new us7(
                        ir7.v(component),
                        executorFactory,
                        ir7.o(component),
                        ir7.b(component),
                        ir7.e(component),
                        ir7.w(component),
                        1));
        var sessionEventProvider = s99.b(new rv7(sessionEventSourceProvider, 5));
        var inspectorEventProvider = s99.b(new is7(component.w, 16));
        var adRequestAdEventProvider = s99.b(new is7(viewabilityProvider4, 25));
        var adServiceAdEventProvider = new d58(this.adServiceProvider, 1);
        var schedulerAdEventProvider = new sy7(scheduler, 11);
        var flexAdEventProvider = new d58(this.flexStateProvider, 7);
        var measurementEventSourceProvider = new fu7(ir7.v(component), ir7.m(component), 7);
        var measurementEventProvider = s99.b(new x27(16, measurementEventSourceProvider));
        // Follows the count rule: seven f calls, plus d calls for adServiceAdEventProvider and
        // schedulerAdEventProvider.
        var adEventSetBuilder = y99.a(7, 2);
        adEventSetBuilder.f(privacyAdEventProvider);
        adEventSetBuilder.f(viewabilityAdEventProvider);
        adEventSetBuilder.f(sessionEventProvider);
        adEventSetBuilder.f(inspectorEventProvider);
        adEventSetBuilder.f(adRequestAdEventProvider);
        adEventSetBuilder.d(adServiceAdEventProvider);
        adEventSetBuilder.d(schedulerAdEventProvider);
        adEventSetBuilder.f(flexAdEventProvider);
        adEventSetBuilder.f(measurementEventProvider);
        var adEventSet = adEventSetBuilder.g();
        // The same instance is given to adapterListenerProvider and adLoadCallbacksProvider, so
        // both use one event set.
        var adEventListenerProvider = new hw7(adEventSet, 10);
        var adapterListenerProvider = new il7(adapterMapProvider, adEventListenerProvider, 24);
        var bannerSourceProvider = new fu7(ir7.v(component), ir7.l(component), 9);
        var bannerViewProvider = new x27(17, bannerSourceProvider);
        // Joins the banner view wrapper with sessionSetupProvider. It becomes the twelfth argument
        // of adResponseProvider.
        var bannerRefreshProvider = new il7(bannerViewProvider, sessionSetupProvider, 26);
        var interstitialSourceProvider = new fu7(ir7.v(component), ir7.l(component), 8);
        var interstitialConfigProvider = new e17(
                ir7.v(component),
                component.f0,
                component.g0,
                networkConfigProvider,
                11);
        // Joins the interstitial source with the e17 config, which reuses networkConfigProvider.
        // It is used only by adLoadCallbacksProvider.
        var interstitialProvider = new il7(interstitialSourceProvider, interstitialConfigProvider, 25);
        var adLoadCallbacksProvider = new j18(
                adEventListenerProvider,
                interstitialProvider,
                sessionSetupProvider,
                executorFactory,
                ir7.o(component),
                ir7.w(component),
                this.settingsProvider,
                ir7.v(component));
        this.adResponseProvider =
                s99.b(
                        new bt7(
                                this.adLoaderFactory,
                                executorFactory,
                                sessionSetupProvider,
                                runtimeStepConfig,
                                adResponseHandlerProvider,
                                clickListenerProvider,
                                absentProvider,
                                networkLoaderProvider,
                                adLoaderProvider,
                                adapterListenerProvider,
                                this.contextHandlerProvider,
                                bannerRefreshProvider,
                                adLoadCallbacksProvider));
        this.adServiceClickListener = new is7(this.adServiceProvider, 29);
        // The seven u37 trackers take no inputs and use the ints 18 to 24, once each: 18 click, 19
        // resume, 20 leave, 21 open, 22 reward, 23 close, 24 pause.
        this.clickTracker = new u37(18);
        this.privacyClickListener = new u07(privacyGateProvider, 16);
        this.adServiceImpressionListener = new is7(this.adServiceProvider, 27);
        this.schedulerImpressionListener = new sy7(scheduler, 5);
        // Used only as the input of appEventListener on the next line.
        s99 appEventSourceProvider = s99.b(l.l_2);
        this.appEventListener = new rv7(appEventSourceProvider, 27);
        this.contextListener = new dw7(context);
        this.privacyImpressionListener = new is7(privacyGateProvider, 13);
        this.viewabilityImpressionProvider = s99.b(new is7(viewabilityProvider2, 21));
        this.adServiceLoadListener = new d58(this.adServiceProvider, 4);
        this.schedulerLoadListener = new sy7(scheduler, 4);
        this.schedulerFailureListener = new sy7(scheduler, 10);
        this.privacyLoadListener = new is7(privacyGateProvider, 12);
        this.viewabilityLoadProvider = s99.b(new is7(viewabilityProvider2, 20));
        this.adServiceFailureListener = new d58(this.adServiceProvider, 3);
        this.schedulerOpenListener = new sy7(scheduler, 1);
        this.openTracker = new u37(21);
        this.closeTracker = new u37(23);
        this.schedulerCloseListener = new sy7(scheduler, 13);
        this.privacyEventProvider = s99.b(new is7(privacyGateProvider, 14));
        this.cclEventProvider = s99.b(new is7(cclProvider, 15));
        this.viewabilityEventProvider = s99.b(new is7(viewabilityProvider2, 23));
        this.adRequestEventProvider = s99.b(new is7(viewabilityProvider4, 26));
        this.adServiceCloseListener = new d58(this.adServiceProvider, 0);
        this.schedulerResumeListener = new sy7(scheduler, 6);
        this.resumeTracker = new u37(19);
        this.renderEventProvider = s99.b(new d58(webViewRenderProvider, 11));
        var adServiceEventProvider = new d58(this.adServiceProvider, 2);
        var schedulerEventProvider = new sy7(scheduler, 12);
        // Holds two items, both added through d, so the arguments are (0, 2).
        var adServiceEventSetBuilder = y99.a(0, 2);
        adServiceEventSetBuilder.d(adServiceEventProvider);
        adServiceEventSetBuilder.d(schedulerEventProvider);
        var adServiceEventSet = adServiceEventSetBuilder.g();
        this.adServiceEventSetProvider = s99.b(new hw7(adServiceEventSet, 13));
        this.schedulerPauseListener = new sy7(scheduler, 0);
        this.pauseTracker = new u37(24);
        this.schedulerRewardListener = new sy7(scheduler, 3);
        var schedulerSetEventProvider = new sy7(scheduler, 8);
        // Holds one item added through d, so the arguments are (0, 1).
        var schedulerEventSetBuilder = y99.a(0, 1);
        schedulerEventSetBuilder.d(schedulerSetEventProvider);
        var schedulerEventSet = schedulerEventSetBuilder.g();
        this.schedulerEventSetProvider = s99.b(new hw7(schedulerEventSet, 7));
        this.rewardTracker = new u37(22);
        this.leaveTracker = new u37(20);
    }

    @Override
    public final og8 b() {
        // Reads the scheduler's o field again on each call instead of keeping a copy.
        return scheduler.o;
    }

    @Override
    public final xh8 d() {
        // Reads the context's b field on each call. The same reference is passed to wb5.o and then
        // returned.
        xh8 adContext = context.b;
        wb5.o(adContext);
        return adContext;
    }

    @Override
    public final rj8 e() {
        // Casts the result of g() to rj8. If settingsProvider produces another type, the call
        // throws ClassCastException.
        return (rj8) settingsProvider.g();
    }

    @Override
    public final gv7 g() {
        // Casts the result of g() to gv7. If adResponseProvider produces another type, the call
        // throws ClassCastException.
        return (gv7) adResponseProvider.g();
    }
}
