/*
 * Combines unrelated behaviours in one class whose kind byte picks, method by method, which one
 * applies. These include profile-installer logging that kind 7 silences, typeface selection,
 * toString labels and a scheduler configuration built by get. The suspend methods build an
 * ApiRequest for an authentication or account path and pass it with CoroutineDispatchers.i to wt0.M. Sign-in and
 * refresh cast the reply to JSONObject and turn it into a UserSession through parseSession. The
 * companion holds stateless helpers for typefaces, length-prefixed protocol lists, server error
 * text and session parsing, and the instance methods call them directly.
 */
package unnamed

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View

import java.io.EOFException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

import org.json.JSONException
import org.json.JSONObject

// kind selects which of the shared behaviours the methods below use.
open class AuthClient(
  @JvmField val kind: Byte
) : InstallerCallback, FontProvider, ViewBoundsProvider, ValueSupplier {

    /**
     * Does not read context; objects made this way get kind 12, which takes the logging and the
     * else branches of the other methods.
     */
    constructor(context: AppContext) : this(12)

    override fun onDiagnosticCompressed() {
        when (kind.toInt()) {
            7 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with o as the throwable, so o must then be a Throwable
     * or null for the cast to succeed. Other codes are logged at debug level with o ignored, and a
     * code without a name, such as 9, logs an empty message.
     */
    override fun onResult(
        i: Int, o: Any?
    ) {
        when (kind.toInt()) {
            7 -> {}
            else -> when (i) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }.let {
                if (i == 6 || i == 7 || i == 8) {
                    Log.e(
                        "ProfileInstaller", it, o as Throwable?
                    )
                } else Log.d(
                    "ProfileInstaller", it
                )
            }
        }
    }

    private fun doNothing() {}

    private fun doNothingWith(i: Int, o: Any?) {}

    suspend fun deleteAccount(
        accessToken: String
    ) {
        // Sends an empty JSON body with the access token to the delete_my_account RPC path;
        // whatever wt0.M returns is discarded.
        JSONObject().let {
            wt0.M(
                CoroutineDispatchers.i,
                ApiRequest(this, "/rest/v1/rpc/delete_my_account", accessToken, it, null)
            )
        }
    }

    /**
     * Registers three priorities. DEFAULT and HIGHEST have an empty constraint set and first
     * values 30000 and 1000, VERY_LOW requires DEVICE_IDLE, and all three share the second value
     * 86400000.
     */
    override fun get(): Any? {
        var vv=Builder(5.toByte())
        val map=HashMap<Priority,PriorityConfig>()
        val set3=Collections.EMPTY_SET


        if (set3!=null) {
            var li=PriorityConfig(30000L,86400000L,set3)
            map.put(Priority.DEFAULT,li)
            li=PriorityConfig(1000L,86400000L,set3)
            map.put(Priority.HIGHEST,li)
            val qs=arrayOf(Constraint.DEVICE_IDLE)
            val set=Collections.unmodifiableSet(HashSet(Arrays.asList(*qs)))
            if (set!=null) {
                li=PriorityConfig(86400000L,86400000L,set)
                map.put(Priority.VERY_LOW,li)
                // Every Priority value needs an entry: if Priority has more values than the three put above,
                // Checks.fail runs and null is returned instead of a Scheduler.
                return if (map.keys.size>=Priority.values().size) {
                    Scheduler(vv,map)
                } else {
                    Checks.fail("Not all priorities have been configured")
                    return null
                }
            }
            NullChecks.fail("Null flags")
            return null
        }
        NullChecks.fail("Null flags")
        return null
    }

    fun createDefaultTypeface(
        io: FontFamily, tk: FontWeight, i: Int
    ): Typeface = when (kind.toInt()) {
        // Kind 4 skips family selection and hands sans-serif straight to createTypeface.
        4 -> createTypeface("sans-serif", tk, i)
        else -> {
            // tk.g is what createTypeface passes to Typeface.create as the weight, and dividing it
            // by 100 picks a family. For example, 500 gives 5 and sans-serif-medium, 250 gives 2
            // and sans-serif-light, and 1100 gives 11, which falls back to sans-serif.
            val i1=tk.g/100
            val a=if (i1 in 0..1) {
                "sans-serif-thin"
            } else if (i1 in 2..3) {
                "sans-serif-light"
            } else {
                when (i1) {
                    4 -> "sans-serif"
                    5 -> "sans-serif-medium"
                    in 6..7 -> "sans-serif"
                    in 8..10 -> "sans-serif-black"
                    else -> "sans-serif"
                }
            }
            var typeface:Typeface?=null
            if (a.isNotEmpty()) {
                val ob=Typeface.DEFAULT
                val b=TypefaceStyle.fromWeight(tk,i)
                val ob1=Typeface.create(ob,b)
                val typefaceStyle=createStyledTypeface(a,tk,i)
                // If the family's typeface equals the default typeface in that style, or the one
                // createStyledTypeface gives with no family, the family adds nothing and the
                // result falls back to createStyledTypeface with sans-serif.
                typeface=if (typefaceStyle==ob1 ||
                    typefaceStyle==createStyledTypeface(null,tk,i)) null else typefaceStyle
            }
            typeface?: createStyledTypeface("sans-serif", tk, i)
        }
    }

    fun shouldSkip(sequence: CharSequence): Boolean = false

    suspend fun refreshSession(
      refreshToken: String
    ): UserSession {
      // The refresh token goes in the body and no access token is passed; the reply must be a
      // JSONObject, or the cast in the let throws.
      val body = JSONObject().put("refresh_token", refreshToken)
        wt0.M(
            CoroutineDispatchers.i,
            ApiRequest(this, "/auth/v1/token?grant_type=refresh_token", null, body, null)
        ).let {
          return parseSession(it as JSONObject)
        }
    }

    fun onStateChanged(ow: Event, i: Int, i1: Int) {}

    @Throws(JSONException::class)
  suspend fun signInWithIdToken(
      idToken: String, nonce: String
  ): UserSession {
      // Sends the ID token and nonce under provider google with no access token. A reply lacking
      // user, its id, access_token or refresh_token ends in a JSONException from parseSession.
      return wt0.M(
          CoroutineDispatchers.i, ApiRequest(
              this, "/auth/v1/token?grant_type=id_token", null, JSONObject()
                  .put("provider", "google")
                  .put("id_token", idToken)
                  .put("nonce", nonce), null
          )
      ).let { parseSession(it as JSONObject) }
  }

    suspend fun signOut(
      accessToken: String
    ) {
      // Calls the logout path with the access token and an empty body; the reply is not read.
      wt0.M(
            CoroutineDispatchers.i, ApiRequest(
                this, "/auth/v1/logout", accessToken, JSONObject(), null
            )
        )
    }

    // SupabaseAuthManager's name for the logout call.
    suspend fun revokeSession(accessToken: String) = signOut(accessToken)

    companion object {
        @JvmField
        var instance: AuthClient? = null

        // Sets the shared auth client once.
        @JvmStatic
        fun initialize() {
            if (instance == null) instance = AuthClient(22)
        }

        /**
         * Leaves out HTTP_1_0, keeps the order of the rest, and maps each remaining value to its g
         * string.
         */
        @JvmStatic
        fun protocolNames(list: List<Protocol>): ArrayList<String> =
            list.filter { it != Protocol.HTTP_1_0 }.mapTo(ArrayList()) { it.g }

        /**
         * Writes each name as one length byte followed by its UTF-8 bytes, then drains the whole
         * buffer, so a name "ab" becomes 2, 'a', 'b'. The length is the string's char count, which
         * equals the byte count only for names made of single-byte characters.
         */
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeProtocols(list: List<Protocol>): ByteArray = SegmentedBuffer().let {
            protocolNames(
                list
            ).forEach { n ->
                it.writeByte(n.length)
                it.writeUtf8(n)
            }
            it.readByteArray(it.size)
        }

        /**
         * For style 0 with no family name, FontWeight.i and FontWeight.k return the shared DEFAULT and
         * DEFAULT_BOLD instances. Otherwise a base typeface, the named family or DEFAULT when s is
         * null, is rebuilt with tk.g as weight and with italic set only when i is 1.
         */
        @JvmStatic
        fun createTypeface(s: String?, tk: FontWeight, i: Int): Typeface =
            if (i==0&&tk== FontWeight.i&&(s==null||s.isEmpty())) Typeface.DEFAULT else
            if (i==0&&tk== FontWeight.k&&(s==null||s.isEmpty())) Typeface.DEFAULT_BOLD else {
                Typeface.create(
                    if (s==null) Typeface.DEFAULT else Typeface.create(s, 0),
                    tk.g,
                    i == 1
                )
            }

        /**
         * Unlike createTypeface, this takes the style from TypefaceStyle.fromWeight rather than a
         * weight, and treats an empty name like null by using Typeface.defaultFromStyle.
         */
        @JvmStatic
        fun createStyledTypeface(s: String?, tk: FontWeight, i: Int): Typeface =
            if(i==0&&tk== FontWeight.i&&(s==null||s.isEmpty())) Typeface.DEFAULT else {
                val d=TypefaceStyle.fromWeight(tk,i)
                if (s==null||s.isEmpty()) Typeface.defaultFromStyle(d) else Typeface.create(s,d)
            }

        /**
         * Uses the first of msg, error_description and message from a JSON body, and none when body
         * does not parse. Codes 401 and 403 ignore the body and return a fixed session-expired
         * message. For example, 500 with {"message":"x"} ends in "(500): x", and 500 with a
         * plain-text body ends in "(500).".
         */
        @JvmStatic
        fun errorMessage(code: Int, body: String): String {
            val parsed= runCatching {
                JSONObject(body).run {
                    Extensions.optStringOrNull(this, "msg") ?: Extensions.optStringOrNull(this, "error_description")
                    ?: Extensions.optStringOrNull(this, "message")
                }
            }
            val message=if (parsed.isFailure) null else parsed.getOrNull()
            return when (code) {
                401, 403 -> "La sesión ya no es válida. Vuelve a entrar con Google."
                else -> "El servidor ha rechazado la petición ($code)" + if (message != null) ": $message" else "."
            }
        }

        /**
         * user, its id, access_token and refresh_token are required, and a missing one throws
         * JSONException, while user_metadata is optional. A positive expires_at is used as given;
         * otherwise the expiry is the current time in seconds plus expires_in, which defaults to
         * 3600, so at 1000 seconds with expires_in 600 the result is 1600.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseSession(obj: JSONObject): UserSession {
            val user = obj.getJSONObject("user")
            val metadata = user.optJSONObject("user_metadata") ?: JSONObject()
            val expiresAt = obj.optLong("expires_at").takeIf { it > 0 }
            // name prefers full_name over name, and avatarUrl prefers avatar_url over picture;
            // both come from the metadata object, which is empty when absent.
            val p = ProfileData(
                id = user.getString("id"),
                email = Extensions.optStringOrNull(user, "email"),
                name = Extensions.optStringOrNull(metadata, "full_name") ?: Extensions.optStringOrNull(metadata, "name"),
                avatarUrl = Extensions.optStringOrNull(metadata, "avatar_url") ?: Extensions.optStringOrNull(metadata, "picture")
            )
            return UserSession(
                accessToken = obj.getString("access_token"),
                refreshToken = obj.getString("refresh_token"),
                expiresAtEpochSeconds = expiresAt ?: (System.currentTimeMillis() / 1000L + obj.optLong("expires_in", 3600L)),
                profile = p
            )
        }

        /**
         * Comparing from the literal side means a missing java.vm.name property gives false
         * instead of throwing.
         */
        @JvmStatic
        fun isDalvik(): Boolean =
            "Dalvik" == System.getProperty("java.vm.name")
    }

    /**
     * Kinds 14, 15 and 16 print the hash code in hexadecimal followed by text that ClassReference.a produces
     * for ViewModelStoreOwner, SavedStateRegistryOwner or Bundle. Kinds 18, 19 and 21 return fixed labels, and any other kind uses the
     * inherited toString.
     */
    override fun toString(): String = when (this.kind.toInt()) {
        14 -> "CreationExtras.Key@${hashCode().toString(16)}<${ClassReference.a(ViewModelStoreOwner::class.java)
            .c()}>"

        15 ->
             "CreationExtras.Key@${hashCode().toString(16)}<${ClassReference.a(SavedStateRegistryOwner::class.java)
            .c()}>"

        16 -> "CreationExtras.Key@${Integer.toString(this.hashCode(), 16)}<${ClassReference.a(
            Bundle::class.java).c()}>"

        18 ->
          "SharingStarted.Eagerly"

        19 -> "SharingStarted.Lazily"

        21 -> "ReusedSlotId"
        else -> super.toString()
    }

    fun getDisplayBounds(view: View, rect: Rect) {
        val displayMetrics = view.resources.displayMetrics
        // The indexed assignment calls Rect.set(0, 0, width, height), so rect covers the whole
        // display in pixels as reported by the view's resources, whatever the view's own position
        // or size.
        rect[0, 0, displayMetrics.widthPixels] = displayMetrics.heightPixels
    }
}
