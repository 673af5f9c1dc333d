package dispatchers

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that the app's code runs on. */
interface DispatcherProvider {
    val main: CoroutineDispatcher
}

object DefaultDispatcherProvider : DispatcherProvider {
    override val main: CoroutineDispatcher = Dispatchers.Main
}

/** The dispatcher that is injected where a class takes one: background work. */
@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {
    @Provides
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
