// Stand-in for the logging library's per-thread context map holder (an inheritable thread local).
package threadcontext

class ContextMapThreadLocal : InheritableThreadLocal<Any?>()
