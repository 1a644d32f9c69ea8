// Stand-in for the image loader's memory cache key (coil is not served); the code only passes it on.
package memorycache

class CacheKey
