// Stand-in for the image loader's memory cache value (coil is not served); the code only returns none.
package memorycache

class CachedValue
