/*
 * Hands the payload and callback to EventDispatcher only when type equals LogHelper.decode's
 * result; any other type does nothing.
 */
package unnamed

object EventRouter {

    fun route(type: String, payload: String, callback: Callback<EventResult?, Void?>) {
        when (type) {
            LogHelper.decode("") -> EventDispatcher.dispatch(payload, callback)
        }
    }
}
