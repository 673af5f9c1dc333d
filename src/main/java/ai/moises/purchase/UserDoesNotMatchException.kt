/*
 * An exception whose message shows the expected and actual user ids on separate lines.
 */
package ai.moises.purchase

class UserDoesNotMatchException(expectedUUID: String, actualUUID: String) :
    Exception("The user id doesn't match: \nexpected: $expectedUUID \nactual: $actualUUID")
