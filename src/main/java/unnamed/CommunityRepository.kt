package unnamed

/** The map screen's data side, held app-wide as the community repository. */
typealias CommunityRepository = SyncViewModel
