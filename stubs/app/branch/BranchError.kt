// Stand-in for Branch's BranchError.
package app.branch

class BranchError(val message: String, val errorCode: Int = -113)
