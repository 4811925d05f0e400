// Stands in for the ads SDK's internal type AdServiceModule.
package unnamed;

import unnamed.adgraph.Lazy;

public class AdServiceModule {
    public ClientSource clientSource;
    public ConfigSource configSource, activeConfig;
    public FlagSource npaFlagSource;
    public Instance appInfo;
    public Lazy applicationProvider, clockProvider, sdkVersionProvider, executorProvider, measurementProvider,
            sessionProvider, dispatchProvider, inspectorProvider, renderInBrowserProvider, topicsProvider,
            packageProvider, paramsProvider, signalProvider, cacheProvider, extrasProvider, reportProvider;
    public Object getAppContext, getStorageProvider, getSessionStore, getTimer, getRequestSource, getDispatcher,
            getHandlerProvider, prepare, adapterProvider, tag, persistenceProvider, requestIdProvider, eventProvider,
            webViewProvider, gestureProvider, logProvider, outputProvider, extraSignal, rtbProvider, settings,
            diskProvider, firstPartyProvider, contextSource, deviceSource, deviceInfoProvider, webProvider,
            runtimeSource, runtimeFallback, activeClient, agentProvider, executor, flagsInstance, ioProvider,
            keyProvider, metadataProvider, networkProvider, queueProvider, timeProvider, versionProvider,
            workerProvider, zoneProvider;
    public RequestSource requestSource;
    public Timer timer;
    public static Object getActiveClient(AdServiceModule c) { return c.activeClient; }
    public static ConfigSource getActiveConfig(AdServiceModule c) { return c.activeConfig; }
    public static Object getAgentProvider(AdServiceModule c) { return c.agentProvider; }
    public static Object getAppContext(AdServiceModule c) { return c.getAppContext; }
    public static Lazy getCacheProvider(AdServiceModule c) { return c.cacheProvider; }
    public static Object getDispatcher(AdServiceModule c) { return c.getDispatcher; }
    public static Object getExecutor(AdServiceModule c) { return c.executor; }
    public static Lazy getExtrasProvider(AdServiceModule c) { return c.extrasProvider; }
    public static Object getFlagsInstance(AdServiceModule c) { return c.flagsInstance; }
    public static Object getHandlerProvider(AdServiceModule c) { return c.getHandlerProvider; }
    public static Object getIoProvider(AdServiceModule c) { return c.ioProvider; }
    public static Object getKeyProvider(AdServiceModule c) { return c.keyProvider; }
    public static Object getMetadataProvider(AdServiceModule c) { return c.metadataProvider; }
    public static Object getNetworkProvider(AdServiceModule c) { return c.networkProvider; }
    public static Object getQueueProvider(AdServiceModule c) { return c.queueProvider; }
    public static Lazy getReportProvider(AdServiceModule c) { return c.reportProvider; }
    public static Object getRequestSource(AdServiceModule c) { return c.getRequestSource; }
    public static Object getSessionStore(AdServiceModule c) { return c.getSessionStore; }
    public static Object getStorageProvider(AdServiceModule c) { return c.getStorageProvider; }
    public static Object getTimeProvider(AdServiceModule c) { return c.timeProvider; }
    public static Object getTimer(AdServiceModule c) { return c.getTimer; }
    public static Object getVersionProvider(AdServiceModule c) { return c.versionProvider; }
    public static Object getWorkerProvider(AdServiceModule c) { return c.workerProvider; }
    public static Object getZoneProvider(AdServiceModule c) { return c.zoneProvider; }
    public static Object prepare(AdServiceModule c) { return c.prepare; }
}
