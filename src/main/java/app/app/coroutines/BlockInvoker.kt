/*
 * Stores a suspending block with its argument for later invocation.
 */
package app.coroutines

class BlockInvoker(private val block: suspend (Any?) -> Any?, private val receiver: Any?) {
    /**
     * Each call reruns the block; nothing is cached.
     */
    suspend fun run(): Any? = block(receiver)
}
