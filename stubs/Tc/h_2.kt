// Adapter for okhttp3.internal.http1.Http1ExchangeCodec under its R8 name Tc.h_2 (members under short
// names: stubs/app/network/http1/Http1Names.kt).
package Tc

typealias h_2 = okhttp3.internal.http1.Http1ExchangeCodec
