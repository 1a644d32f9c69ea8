// Stand-in for the AWS SDK runtime's call execution context (not served; R8 name pipeline.CallContext):
// used as a type only.
package pipeline

interface CallContext
