package unnamed;

/** A candidate that cannot change. */
public class FixedCandidate extends Candidate {
}
