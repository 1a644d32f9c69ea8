// Stand-in: the types R8 merged into app.ui.JobInfoRow's second branch from the AWS SDK's config-file
// (profile) parser, which no registry serves in usable form (internal types): a named element, a
// declaration, an identifier with its line, a container (a profile or section) and the description of
// a container's kind. Only the members that branch reads.
package L4

interface NamedElement { val name: String }

interface Declaration

interface Identifier { val location: Int? }

interface Container { val name: String; val kind: String }

object ElementDescriptions {
    fun describe(container: Container): String = container.kind
}
