package unnamed

/**
 * ステータスコードを取得
 */
internal fun getAll(): List<HttpStatusCode> =
  listOf(
    HttpStatusCode.c.e(),
    HttpStatusCode.c.Q(),
    HttpStatusCode.c.G(),
    HttpStatusCode.c.A(),
    HttpStatusCode.c.f(),
    HttpStatusCode.c.a(),
    HttpStatusCode.c.v(),
    HttpStatusCode.c.u(),
    HttpStatusCode.c.M(),
    HttpStatusCode.c.B(),
    HttpStatusCode.c.s(),
    HttpStatusCode.c.t(),
    HttpStatusCode.c.r(),
    HttpStatusCode.c.j(),
    HttpStatusCode.c.N(),
    HttpStatusCode.c.z(),
    HttpStatusCode.c.Y(),
    HttpStatusCode.c.P(),
    HttpStatusCode.c.R(),
    HttpStatusCode.c.E(),
    HttpStatusCode.c.c(),
    HttpStatusCode.c.U(),
    HttpStatusCode.c.D(),
    HttpStatusCode.c.i(),
    HttpStatusCode.c.x(),
    HttpStatusCode.c.q(),
    HttpStatusCode.c.w(),
    HttpStatusCode.c.H(),
    HttpStatusCode.c.J(),
    HttpStatusCode.c.d(),
    HttpStatusCode.c.l(),
    HttpStatusCode.c.o(),
    HttpStatusCode.c.F(),
    HttpStatusCode.c.C(),
    HttpStatusCode.c.K(),
    HttpStatusCode.c.W(),
    HttpStatusCode.c.L(),
    HttpStatusCode.c.g(),
    HttpStatusCode.c.V(),
    HttpStatusCode.c.p(),
    HttpStatusCode.c.h(),
    HttpStatusCode.c.S(),
    HttpStatusCode.c.X(),
    HttpStatusCode.c.T(),
    HttpStatusCode.c.I(),
    HttpStatusCode.c.n(),
    HttpStatusCode.c.y(),
    HttpStatusCode.c.b(),
    HttpStatusCode.c.O(),
    HttpStatusCode.c.k(),
    HttpStatusCode.c.a0(),
    HttpStatusCode.c.Z(),
    HttpStatusCode.c.m()
  )

/**
 * ステータスコードが成功の範囲内か
 */
fun HttpStatusCode.isSuccess(): Boolean {
  val m0 = this.m0()
  // The range is inclusive at both ends: 200 and 299 are success, while 199 and 300 are not, so
  // 3xx codes count as failure.
  return m0 in 200..299
}
