package unnamed

import kotlinx.coroutines.Job

/** A launched job; b tells whether it is still active. */
class LaunchedJob(val job: Job) {
    fun b(): Boolean = job.isActive
}
