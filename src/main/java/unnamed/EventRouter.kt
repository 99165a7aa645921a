package unnamed

import android.os.Build

object EventRouter {

    fun route(type: String, payload: String, callback: Callback<EventResult?, Void?>) {
        when (type) {
            LogHelper.decode("") -> EventDispatcher.dispatch(payload, callback)
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
