// Adapter: the Branch SDK's Branch class under its own name, handed on to the stand-in Vb.f_2
// (Branch is not served; f(context) the shared instance, h() the latest referring params).
package io.branch.referral

typealias Branch = Vb.f_2
