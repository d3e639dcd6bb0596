/*
 * Holds one process-wide LiveStreamer, installed from app.live2 at object initialization and
 * replaceable by setProvider.
 */
package app.live

/**
 * 直播推流提供者
 * 
 * 根据不同的推流实现提供相应的直播推流提供者
 */
object StreamerProvider {
    private var provider: LiveStreamer? = null
    private var noOpProvider: NoOpStreamer? = null

    /**
     * 获取直播推流提供者，如果未设置则返回空实现提供者
     * @return 直播推流提供者，始终返回非 null 的实现
     */
    @JvmStatic
    fun getProviderOrDefault(): LiveStreamer {
        // While provider is null, each call builds a new NoOpStreamer.
        return provider ?: NoOpStreamer()
    }

    @JvmStatic
    fun getInstance(): LiveStreamer = getProviderOrDefault()

    /**
     * 设置直播推流提供者
     * @param provider 直播推流提供者实例
     */
    @JvmStatic
    fun setProvider(provider: LiveStreamer) {
        this.provider = provider
    }
    
    /**
     * Runs after the property initializers above, so provider's null initializer cannot overwrite
     * this.
     */
    init {
        setProvider(app.live2.LiveStreamer())
    }

}
