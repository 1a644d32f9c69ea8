// Stand-in for the AWS SDK's serde FieldTrait (R8 name S5.d_2): the marker of a field descriptor's traits.
package S5

interface d_2
