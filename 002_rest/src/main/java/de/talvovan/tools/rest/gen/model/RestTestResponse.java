/*
 * Holds the echo data that the controller collects about one HTTP request, which Jackson writes
 * under snake_case names such as caller_ip and request_header. Each property has a fluent method
 * returning this for chaining, a getter carrying the OpenAPI schema annotation, and a plain
 * setter. The two list properties also have add methods that create the list on first use.
 * Equality, hash code and text form all cover the same ten properties.
 */
package de.talvovan.tools.rest.gen.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * RestTestResponse
 */
public class RestTestResponse
{

  @JsonProperty("caller_ip")
  private String callerIp;

  /**
   * The HTTP method name, already upper-cased by the controller.
   */
  @JsonProperty("methode")
  private String methode;

  @JsonProperty("content_type")
  private String contentType;

  @JsonProperty("character_encoding")
  private String characterEncoding;

  @JsonProperty("locale")
  private String locale;

  /**
   * For GET and DELETE this is the path string; for POST and PUT it is the value field of the
   * body.
   */
  @JsonProperty("input")
  private String input;

  @JsonProperty("request_url")
  private String requestUrl;

  /**
   * The session id the client sent, or null when it sent none; it is not checked against an
   * existing session.
   */
  @JsonProperty("request_session_id")
  private String requestSessionId;

  @JsonProperty("request_header")
  @Valid
  private List<KeyValue> requestHeader = null;

  /**
   * Same null start and cascading validation as requestHeader, applied to the cookie pairs.
   */
  @JsonProperty("request_cookies")
  @Valid
  private List<KeyValue> requestCookies = null;

  /**
   * Fluent counterpart of setCallerIp, so calls chain, e.g. new
   * RestTestResponse().callerIp(a).methode(m).
   */
  public RestTestResponse callerIp(String callerIp)
  {
    this.callerIp = callerIp;
    return this;
  }

  /**
   * Get callerIp
   * 
   * @return callerIp
   **/
  @Schema(name = "caller_ip", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

  public String getCallerIp()
  {
    return callerIp;
  }

  public void setCallerIp(String callerIp)
  {
    this.callerIp = callerIp;
  }

  public RestTestResponse methode(String methode)
  {
    this.methode = methode;
    return this;
  }

  /**
   * Get methode
   * 
   * @return methode
   **/
  @Schema(name = "methode", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

  public String getMethode()
  {
    return methode;
  }

  public void setMethode(String methode)
  {
    this.methode = methode;
  }

  public RestTestResponse contentType(String contentType)
  {
    this.contentType = contentType;
    return this;
  }

  /**
   * Get contentType
   * 
   * @return contentType
   **/
  @Schema(name = "content_type", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

  public String getContentType()
  {
    return contentType;
  }

  public void setContentType(String contentType)
  {
    this.contentType = contentType;
  }

  public RestTestResponse characterEncoding(String characterEncoding)
  {
    this.characterEncoding = characterEncoding;
    return this;
  }

  /**
   * Get characterEncoding
   * 
   * @return characterEncoding
   **/
  @Schema(name = "character_encoding", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

  public String getCharacterEncoding()
  {
    return characterEncoding;
  }

  public void setCharacterEncoding(String characterEncoding)
  {
    this.characterEncoding = characterEncoding;
  }

  public RestTestResponse locale(String locale)
  {
    this.locale = locale;
    return this;
  }

  /**
   * Get locale
   * 
   * @return locale
   **/
  @Schema(name = "locale", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

  public String getLocale()
  {
    return locale;
  }

  public void setLocale(String locale)
  {
    this.locale = locale;
  }

  public RestTestResponse input(String input)
  {
    this.input = input;
    return this;
  }

  /**
   * Get input
   * 
   * @return input
   **/
  @Size(max = 255)
  @Schema(name = "input", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

  public String getInput()
  {
    // The @Size limit of 255 on this getter is checked only when the object is validated; setInput
    // itself accepts longer strings.
    return input;
  }

  public void setInput(String input)
  {
    this.input = input;
  }

  public RestTestResponse requestUrl(String requestUrl)
  {
    this.requestUrl = requestUrl;
    return this;
  }

  /**
   * Get requestUrl
   * 
   * @return requestUrl
   **/
  @Schema(name = "request_url", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

  public String getRequestUrl()
  {
    return requestUrl;
  }

  public void setRequestUrl(String requestUrl)
  {
    this.requestUrl = requestUrl;
  }

  public RestTestResponse requestSessionId(String requestSessionId)
  {
    this.requestSessionId = requestSessionId;
    return this;
  }

  /**
   * Get requestSessionId
   * 
   * @return requestSessionId
   **/
  @Schema(name = "request_session_id", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

  public String getRequestSessionId()
  {
    return requestSessionId;
  }

  public void setRequestSessionId(String requestSessionId)
  {
    this.requestSessionId = requestSessionId;
  }

  public RestTestResponse requestHeader(List<KeyValue> requestHeader)
  {
    // Stores the given list itself, not a copy, so later changes the caller makes to it show up
    // here.
    this.requestHeader = requestHeader;
    return this;
  }

  /**
   * On a fresh object the first call turns null into a one-element list. After a list has been
   * set, items are appended to that same caller-owned list object.
   */
  public RestTestResponse addRequestHeaderItem(KeyValue requestHeaderItem)
  {
    if (this.requestHeader == null)
    {
      this.requestHeader = new ArrayList<>();
    }
    this.requestHeader.add(requestHeaderItem);
    return this;
  }

  /**
   * Get requestHeader
   * 
   * @return requestHeader
   **/
  @Valid
  @Schema(name = "request_header", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

  public List<KeyValue> getRequestHeader()
  {
    // Returns the stored list itself, so changes made through the result alter this object.
    return requestHeader;
  }

  public void setRequestHeader(List<KeyValue> requestHeader)
  {
    this.requestHeader = requestHeader;
  }

  public RestTestResponse requestCookies(List<KeyValue> requestCookies)
  {
    this.requestCookies = requestCookies;
    return this;
  }

  /**
   * Creates the list lazily in the same way as addRequestHeaderItem, then appends the cookie pair.
   */
  public RestTestResponse addRequestCookiesItem(KeyValue requestCookiesItem)
  {
    if (this.requestCookies == null)
    {
      this.requestCookies = new ArrayList<>();
    }
    this.requestCookies.add(requestCookiesItem);
    return this;
  }

  /**
   * Get requestCookies
   * 
   * @return requestCookies
   **/
  @Valid
  @Schema(name = "request_cookies", requiredMode = Schema.RequiredMode.NOT_REQUIRED)

  public List<KeyValue> getRequestCookies()
  {
    return requestCookies;
  }

  public void setRequestCookies(List<KeyValue> requestCookies)
  {
    this.requestCookies = requestCookies;
  }

  /**
   * Requires the exact same class, so a subclass instance is never equal. Fields compare with
   * Objects.equals, so two nulls match, and the lists compare element by element in order.
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }
    RestTestResponse restTestResponse = (RestTestResponse) o;
    return Objects.equals(callerIp, restTestResponse.callerIp)
        && Objects.equals(methode, restTestResponse.methode)
        && Objects.equals(contentType, restTestResponse.contentType)
        && Objects.equals(characterEncoding, restTestResponse.characterEncoding)
        && Objects.equals(locale, restTestResponse.locale)
        && Objects.equals(input, restTestResponse.input)
        && Objects.equals(requestUrl, restTestResponse.requestUrl)
        && Objects.equals(requestSessionId, restTestResponse.requestSessionId)
        && Objects.equals(requestHeader, restTestResponse.requestHeader)
        && Objects.equals(requestCookies, restTestResponse.requestCookies);
  }

  @Override
  public int hashCode()
  {
    // Uses the same ten fields as equals, so equal objects always get equal hashes.
    return Objects.hash(callerIp, methode, contentType, characterEncoding, locale, input,
        requestUrl, requestSessionId, requestHeader, requestCookies);
  }

  @Override
  public String toString()
  {

    // Prints one field per line between braces; toIndentedString indents nested values such as the
    // lists.
    final StringBuilder sb = new StringBuilder();
    sb.append("class RestTestResponse {\n");

    sb.append("    callerIp: ").append(toIndentedString(callerIp)).append("\n");
    sb.append("    methode: ").append(toIndentedString(methode)).append("\n");
    sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
    sb.append("    characterEncoding: ").append(toIndentedString(characterEncoding)).append("\n");
    sb.append("    locale: ").append(toIndentedString(locale)).append("\n");
    sb.append("    input: ").append(toIndentedString(input)).append("\n");
    sb.append("    requestUrl: ").append(toIndentedString(requestUrl)).append("\n");
    sb.append("    requestSessionId: ").append(toIndentedString(requestSessionId)).append("\n");
    sb.append("    requestHeader: ").append(toIndentedString(requestHeader)).append("\n");
    sb.append("    requestCookies: ").append(toIndentedString(requestCookies)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o)
  {
    if (o == null)
    {
      return "null";
    }
    // Adds four spaces after each newline so a multi-line nested value lines up under its field,
    // e.g. "a\nb" becomes "a\n    b"; null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
