// Stand-in for R8's S1.j_2, named only as app.executors.WebinarUi's supertype (an interface: the
// first commit names it with no constructor call). WebinarUi is the merged base of the
// job-application form's events; no member of j_2 is called anywhere and its library type cannot be
// told from the code: an empty interface.
package S1

interface j_2
