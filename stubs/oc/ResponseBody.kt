// Stand-in name: oc.ResponseBody is okhttp3.ResponseBody (made-up name; Java callers import okhttp3.ResponseBody instead).
package oc

typealias ResponseBody = okhttp3.ResponseBody
