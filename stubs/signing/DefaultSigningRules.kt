// Stand-in for the AWS request signer's default signing rules object (the signing library is not
// served); only the shared instance the code takes.
package signing

class DefaultSigningRules private constructor() {
    companion object {
        @JvmField val instance = DefaultSigningRules()
    }
}
