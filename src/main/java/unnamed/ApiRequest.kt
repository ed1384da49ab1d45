package unnamed

/** AuthClient's name for the backend POST coroutine (PostJsonRequest kind 3). */
typealias ApiRequest = PostJsonRequest
