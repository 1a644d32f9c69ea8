// Adapter for retrofit2.Response<Unit> (the CRM posts' reply) under the name app.content.remote.ResponseBody.
package app.content.remote

typealias ResponseBody = retrofit2.Response<Unit>
